/*
 * Wraps a Google Maps view to add markers, cluster and attention icons, a radius circle around the
 * last known location, and an optional clickable overlay laid over the open info window. Each
 * constructor calls init, which waits for the map asynchronously, then stores it, sets zoom
 * limits, gestures and listeners, and builds the info window adapter only if its layouts were set
 * first. Camera idle events go through updateMap to the viewport listener, then move the click
 * overlay. The marker whose info window is open is shared state: the adapter sets it, and the
 * close listener, removeLastOpenMarker and clearAllMap clear it. Methods that use mGoogleMap
 * without a null check must only be called after the map is ready.
 */
package com.calbenex.trackunitgo.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.gson.Gson;
import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitgo.helpers.AttentionColors;
import com.calbenex.trackunitgo.helpers.AttentionState;
import com.calbenex.trackunitgo.helpers.DensityUtils;
import com.calbenex.trackunitgo.helpers.LocationHelper;
import com.calbenex.trackunitgo.helpers.MapIconUtils;
import com.calbenex.trackunitgo.helpers.PermissionHelper;
import com.calbenex.trackunitgo.services.response.ClusterResponse;
import com.calbenex.trackunitgo.views.ClusterCircleView;
import com.calbenex.trackunitlib.utils.Font;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered as the camera idle listener in onMapReady through a method reference, so onCameraIdle
 * runs after every pan or zoom settles.
 */
public class CalbenexMapView extends MapView implements GoogleMap.OnCameraIdleListener {

    /**
     * Filled by addMarker; clearAllMap empties it, while clearMap removes the markers from the map
     * but leaves them in this list.
     */
    private List<Marker> mMarkers = new ArrayList<>();

    /**
     * Layout resource ids read only inside onMapReady, so they must be set before the map is
     * ready; 0 means no layout.
     */
    private int mResourceMapInfoLayout;
    private int mResourceMapInfoClickLayout;
    /**
     * While true, updateMap skips the viewport listener.
     */
    private boolean mSuspendOnViewportChanged = false;

    private GoogleMap mGoogleMap;

    private Context mContext;
    private Circle mRadiusCircle;
    /**
     * Set by the adapter each time it builds an info window, and used to keep that marker across
     * cluster refreshes.
     */
    private Marker mLastOpenMarker;
    private OnMapIdleListener mOnMapIdleListener;
    private OnInfoWindowClickListener mOnInfoWindowClickListener;
    private OnMarkerClickListener mOnMarkerClickListener;
    private InfoWindowAdapter mInfoWindowAdapter;

    public CalbenexMapView(final Context context) {
        super(context);
        init(context);
    }

    public CalbenexMapView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CalbenexMapView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CalbenexMapView(final Context context, final GoogleMapOptions options) {
        super(context, options);
        init(context);
    }

    private void init(final Context context) {
        mContext = context;

        // The callback runs later, once the map has loaded; until then mGoogleMap is null.
        getMapAsync(new OnMapReadyCallback() {

            @SuppressLint("MissingPermission")
            @Override
            public void onMapReady(final GoogleMap googleMap) {
                mGoogleMap = googleMap;
                googleMap.setMinZoomPreference(0.0f);
                googleMap.setMaxZoomPreference(20.0f);
                googleMap.setOnCameraIdleListener(CalbenexMapView.this::onCameraIdle);
                googleMap.getUiSettings().setMapToolbarEnabled(false);
                googleMap.getUiSettings().setCompassEnabled(false);
                googleMap.getUiSettings().setMyLocationButtonEnabled(false);
                googleMap.getUiSettings().setRotateGesturesEnabled(false);

                // The adapter is created only here, so a later call to
                // setOnInfoWindowClickListener has no effect on the info windows.
                if (mResourceMapInfoLayout > 0) {
                    mInfoWindowAdapter = new InfoWindowAdapter(googleMap, mResourceMapInfoLayout, mResourceMapInfoClickLayout, mOnInfoWindowClickListener);
                    googleMap.setInfoWindowAdapter(mInfoWindowAdapter);
                }

                googleMap.setOnInfoWindowCloseListener(marker -> mLastOpenMarker = null);

                googleMap.setOnMarkerClickListener(marker -> {
                    if (null != mOnMarkerClickListener) {
                        mOnMarkerClickListener.onMarkerClicked(googleMap, marker);
                    }
                    // Returning false keeps the map's default handling, which centres the camera
                    // on the marker and opens its info window.
                    return false;
                });

                // The my-location layer is enabled only if the permission is already granted when
                // the map becomes ready; the lint warning is suppressed because of this check.
                if (PermissionHelper.hasPermission(mContext, PermissionHelper.PermissionRequestCode.REQUEST_LOCATION_PERMISSION)) {
                    googleMap.setMyLocationEnabled(true);
                }
            }
        });
    }

    public Marker addMarker(final MarkerOptions markerOptions) {
        return addMarker(markerOptions, false);
    }

    /**
     * With isClusterMap, a marker whose title equals the open marker's title is not added again:
     * the open marker is returned, so its info window stays open across a refresh. Otherwise the
     * marker is added and tracked, which needs the map to be ready.
     */
    public Marker addMarker(final MarkerOptions markerOptions, final boolean isClusterMap) {
        if (isClusterMap && mLastOpenMarker != null && mLastOpenMarker.getTitle() != null) {
            if (mLastOpenMarker.getTitle().equals(markerOptions.getTitle())) {
                return mLastOpenMarker;
            }
        }

        Marker marker = mGoogleMap.addMarker(markerOptions);
        mMarkers.add(marker);
        return marker;
    }

    public void clearAllMap() {
        mMarkers.clear();
        if (null != mGoogleMap) {
            mGoogleMap.clear();
        }
        mLastOpenMarker = null;
        removeCircle();
    }

    public void clearMap() {
        clearMap(true);
    }

    /**
     * Every tracked marker without a title is removed. A titled marker is removed when no marker
     * is open, or when the open marker has a title that differs from it. When the open marker has
     * a null title, all titled markers are kept.
     */
    public void clearMap(boolean removeRadius) {
        for (Marker m : mMarkers) {
            if (null != m.getTitle()) {
                // keep the marker whose info window is open
                if (null == mLastOpenMarker || (null != mLastOpenMarker.getTitle() && !mLastOpenMarker.getTitle().equals(m.getTitle()))) {
                    m.remove();
                }
            }
            else {
                m.remove();
            }
        }

        if (removeRadius) {
            removeCircle();
        }
    }

    /**
     * Inflates the cluster layout, grows the circle with the digit count, gives it one segment per
     * attention state with that state's colour, puts the count text inside, and renders the view
     * to a bitmap for a marker icon.
     */
    public BitmapDescriptor createClusterAttentionIcon(final Context context, final LayoutInflater inflater, int clusterCount, int critical, int medium, int low, int none) {
        @SuppressLint("InflateParams") View customMarkerView = inflater.inflate(R.layout.cluster_icon, null);

        CalbenexTextView tv = new CalbenexTextView(context);
        tv.setTextColor(ContextCompat.getColor(context, android.R.color.black));
        tv.setTextSize(18);
        tv.setText(String.valueOf(clusterCount), Font.APERCUMONOPRO);

        String clusterStr = String.valueOf(clusterCount);

        int clusterIconSize = getResources().getDimensionPixelSize(R.dimen.cluster_icon_diameter);
        // Adds 20 px per digit plus one: a count of 125 has 3 digits, so (3 + 1) * 20 = 80 px is
        // added to the base diameter.
        int clusterIconAdditionalSize = (clusterStr.length() + 1) * 20;
        int totalClusterIconSize = clusterIconSize + clusterIconAdditionalSize;

        ClusterCircleView clusterCircleView = customMarkerView.findViewById(R.id.cluster_circle_icon);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) clusterCircleView.getLayoutParams();
        layoutParams.width = totalClusterIconSize;
        layoutParams.height = totalClusterIconSize;
        clusterCircleView.setLayoutParams(layoutParams);

        // HashMap iteration order is unspecified, so the segments reach ClusterCircleView in no
        // fixed severity order.
        Map<String, Integer> clusterCountsMap = new HashMap<>();
        clusterCountsMap.put(AttentionState.CRITICAL.name(), critical);
        clusterCountsMap.put(AttentionState.MEDIUM.name(), medium);
        clusterCountsMap.put(AttentionState.LOW.name(), low);
        clusterCountsMap.put(AttentionState.NONE.name(), none);

        List<ClusterCircleView.ClusterSegment> clusterSegmentList = new ArrayList<>();
        for (Map.Entry<String, Integer> entryClusterCount : clusterCountsMap.entrySet()) {
            // The colour is looked up by the enum constant's name.
            clusterSegmentList.add(new ClusterCircleView.ClusterSegment(entryClusterCount.getValue(), AttentionColors.getAttentionColor(entryClusterCount.getKey())));
        }

        clusterCircleView.setSegments(tv, clusterSegmentList);

        customMarkerView.setDrawingCacheEnabled(true);
        // UNSPECIFIED lets the view take its natural size, and layout must run before a drawing
        // cache can be built.
        customMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0 /*any*/, View.MeasureSpec.UNSPECIFIED));
        customMarkerView.layout(0, 0, customMarkerView.getMeasuredWidth(), customMarkerView.getMeasuredHeight());

        try {
            customMarkerView.buildDrawingCache(true);
            // The cache is copied before caching is disabled, because disabling caching releases
            // the cached bitmap.
            Bitmap bitmap = Bitmap.createBitmap(customMarkerView.getDrawingCache());
            customMarkerView.setDrawingCacheEnabled(false);

            return BitmapDescriptorFactory.fromBitmap(bitmap);
        }
        catch (Exception e) {
            timber.log.Timber.e(e);
            return null;
        }
    }

    public BitmapDescriptor createMarkerAttentionIcon(final Context context, final String attentionLoc, final String attentionState, final int heading) {
        return createMarkerAttentionIcon(context, attentionLoc, attentionState, heading, null);
    }

    /**
     * A null zoom is passed on to the helper unchanged; null is returned when the helper yields no
     * drawable.
     */
    public BitmapDescriptor createMarkerAttentionIcon(final Context context, final String attentionLoc, final String attentionState, final int heading, final Integer zoom) {
        Drawable icon = MapIconUtils.getAttentionDrawable(context, attentionLoc, attentionState, heading, zoom);
        if (null != icon) {
            return getMarkerIconFromDrawable(icon);
        }
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        // When a finger lifts, the click overlay is moved back over the open info window so it
        // follows the map after a drag.
        if (MotionEvent.ACTION_UP == ev.getAction()) {
            // reposition the layer
            if (null != mInfoWindowAdapter) {
                mInfoWindowAdapter.positionClickLayer(mLastOpenMarker);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The camera animates to the smallest bounds holding all points; an empty list, or a map that
     * is not ready, leaves the camera unchanged.
     */
    public void fitToMarkers(final List<LatLng> units) {
        if (null != mGoogleMap) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            // LatLngBounds.Builder.build throws when no point was included, so an empty list must
            // skip it.
            if (units.size() > 0) {
                for (LatLng unit : units) {
                    builder.include(unit);
                }

                int padding = 50; // offset from edges of the map in pixels
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), padding);
                mGoogleMap.animateCamera(cu);
            }
        }
    }

    /**
     * Returns the top-left corner and then the bottom-right corner of the visible area: with
     * northeast (10, 20) and southwest (5, 15) the result is "10.0,15.0, 5.0,20.0". Needs the map
     * to be ready.
     */
    public String getBoundingArea() {
        LatLngBounds mapBounds = mGoogleMap.getProjection().getVisibleRegion().latLngBounds;

        String boundingSearchArea = (mapBounds.northeast.latitude + "," + mapBounds.southwest.longitude);
        boundingSearchArea += ", ";
        boundingSearchArea += (mapBounds.southwest.latitude + "," + mapBounds.northeast.longitude);

        return boundingSearchArea;
    }

    public GoogleMap getGoogleMap() {
        return mGoogleMap;
    }

    public Marker getLastOpenMarker() {
        return mLastOpenMarker;
    }

    public void hideInfoWindows() {
        if (mLastOpenMarker != null) {
            mLastOpenMarker.hideInfoWindow();
        }
    }

    /**
     * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap, so the drawable must
     * report a positive intrinsic width and height or createBitmap throws.
     */
    public static BitmapDescriptor getMarkerIconFromDrawable(final Drawable drawable) {
        final Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    @Override
    public void onCameraIdle() {
        updateMap();
        if (null != mInfoWindowAdapter) {
            mInfoWindowAdapter.positionClickLayer(mLastOpenMarker);
        }
    }

    /**
     * Clearing the field makes the next setRadiusCircle call create a new circle.
     */
    public void removeCircle() {
        if (mRadiusCircle != null) {
            mRadiusCircle.remove();
            mRadiusCircle = null;
        }
    }

    public void removeLastOpenMarker() {
        removeLastOpenMarker(true);
    }

    /**
     * With false the marker stays on the map and is only forgotten as the open one.
     */
    public void removeLastOpenMarker(boolean removeFromMap) {
        if (removeFromMap && mLastOpenMarker != null) {
            mLastOpenMarker.remove();
        }

        mLastOpenMarker = null;
    }

    /**
     * The marker snippet is expected to hold a ClusterResponse.Unit as JSON. The normal icon and a
     * z-index of 0 are restored, then the open marker is forgotten and the click layer hidden.
     */
    public void resetSelectedIconForMarker(final Context context) {
        final Marker lastSelectedMarker = getLastOpenMarker();
        if (lastSelectedMarker != null) {
            final Gson gson = new Gson();
            ClusterResponse.Unit unit = gson.fromJson(lastSelectedMarker.getSnippet(), ClusterResponse.Unit.class);
            if (unit != null) {
                lastSelectedMarker.setIcon(createMarkerAttentionIcon(context, unit.unitAttentionState, unit.unitState, unit.location.heading));
                lastSelectedMarker.setZIndex(0f);
            }
        }

        // False keeps the marker on the map with its restored icon.
        removeLastOpenMarker(false);

        if (null != mInfoWindowAdapter) {
            mInfoWindowAdapter.removeClickLayer();
        }
    }

    public void setMapType(final int mapType) {
        if (null != mGoogleMap) {
            mGoogleMap.setMapType(mapType);
        }
    }

    /**
     * Takes effect only once the map is ready, and reacts to map taps rather than view clicks,
     * passing this view to the listener.
     */
    @Override
    public void setOnClickListener(final OnClickListener onClickListener) {
        if (null != mGoogleMap) {
            mGoogleMap.setOnMapClickListener(latLng -> onClickListener.onClick(CalbenexMapView.this));
        }
    }

    /**
     * Only stores the values; they are read once in onMapReady.
     */
    public void setOnInfoWindowClickListener(final int resourceMapInfoLayout, final int resourceMapInfoClickLayout, final OnInfoWindowClickListener onInfoWindowClickListener) {
        mResourceMapInfoLayout = resourceMapInfoLayout;
        mResourceMapInfoClickLayout = resourceMapInfoClickLayout;
        mOnInfoWindowClickListener = onInfoWindowClickListener;
    }

    public void setOnMarkerClickListener(final OnMarkerClickListener onMarkerClickListener) {
        mOnMarkerClickListener = onMarkerClickListener;
    }

    public void setOnViewportChangedListener(final OnMapIdleListener onMapIdleListener) {
        mOnMapIdleListener = onMapIdleListener;
    }

    /**
     * Does nothing without a last known location. An existing circle keeps its centre and only
     * gets the new radius and colours; otherwise a new circle is centred on the last location,
     * which needs the map to be ready.
     */
    public void setRadiusCircle(int radius) {
        Location currentLocation = LocationHelper.getLastLocation();
        // location is not set.
        if (currentLocation == null) {
            return;
        }

        // Stroke and fill share one colour at 45% alpha.
        int circleColor = MapIconUtils.adjustAlpha(ContextCompat.getColor(mContext, R.color.machineInfoLeftCircleBlue), 0.45f);
        if (mRadiusCircle != null) {
            mRadiusCircle.setRadius(radius);
            mRadiusCircle.setStrokeColor(circleColor);
            mRadiusCircle.setFillColor(circleColor);
        }
        else {
            CircleOptions circleOptions = new CircleOptions()
                    .center(new LatLng(
                            currentLocation.getLatitude(),
                            currentLocation.getLongitude()))
                    .radius(radius)
                    .strokeWidth(1f)
                    .strokeColor(circleColor)
                    .fillColor(circleColor)
                    .clickable(false);

            mRadiusCircle = mGoogleMap.addCircle(circleOptions);
        }
    }

    /**
     * The snippet must parse to a unit with a location, whose heading picks the icon. Zoom 200 is
     * passed to the icon helper, and z-index 1.1 draws the marker above the others at the default
     * 0, which resetSelectedIconForMarker restores.
     */
    public void setSelectedIconForMarker(final Context context, final Marker marker) {
        if (marker != null && marker.getSnippet() != null) {

            final Gson gson = new Gson();
            ClusterResponse.Unit unit = gson.fromJson(marker.getSnippet(), ClusterResponse.Unit.class);

            marker.setIcon(createMarkerAttentionIcon(context, unit.unitAttentionState, unit.unitState, unit.location.heading, 200));
            marker.setZIndex(1.1f);
        }
    }

    /**
     * Used to keep programmatic camera moves from reaching the viewport listener.
     */
    public void suspendViewPortChanged(boolean suspend) {
        mSuspendOnViewportChanged = suspend;
    }

    /**
     * Reports the visible bounds and zoom only when not suspended, a listener is set and the map
     * is ready.
     */
    public void updateMap() {
        if (false == mSuspendOnViewportChanged && null != mOnMapIdleListener && null != mGoogleMap) {
            VisibleRegion visibleRegion = mGoogleMap.getProjection().getVisibleRegion();
            mOnMapIdleListener.onViewportChanged(mGoogleMap, visibleRegion.latLngBounds, mGoogleMap.getCameraPosition().zoom);
        }
    }

    /**
     * Changes only the radius and does nothing when no circle exists.
     */
    public void updateRadiusCircle(final int radius) {
        if (mRadiusCircle != null) {
            mRadiusCircle.setRadius(radius);
        }
    }

    /**
     * The returned view is used as the whole info window; clickAreaLayout is null when no click
     * layout was given.
     */
    public interface OnInfoWindowClickListener {

        View onInfoWindowClicked(final GoogleMap googleMap, final Marker marker, final View markerInfoLayout, final View clickAreaLayout);
    }

    public interface OnMapIdleListener {

        void onViewportChanged(GoogleMap googleMap, LatLngBounds latLngBounds, float zoomLevel);
    }

    public interface OnMarkerClickListener {

        void onMarkerClicked(GoogleMap googleMap, Marker marker);
    }

    /**
     * Supplies the whole info window through getInfoWindow and returns null from getInfoContents,
     * so the default frame is never used.
     */
    private class InfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

        private LayoutInflater inflater;
        private final OnInfoWindowClickListener mOnInfoWindowClickListener;
        /**
         * A single inflated view reused for every marker's info window.
         */
        private final View mContentsView;
        /**
         * Added as a child of this map view and kept hidden until positionClickLayer places it,
         * because the map draws info windows as static images and only a real view laid on top can
         * take touches.
         */
        private RelativeLayout mContentsClickView;
        private GoogleMap mMap;

        @SuppressLint("InflateParams")
        InfoWindowAdapter(final GoogleMap map, final int resourceId, final OnInfoWindowClickListener onInfoWindowClickListener) {
            inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mContentsView = inflater.inflate(resourceId, null);
            mOnInfoWindowClickListener = onInfoWindowClickListener;
            mMap = map;
        }

        @SuppressLint("InflateParams")
        InfoWindowAdapter(final GoogleMap map, final int resourceId, final Integer resourceIdClickLayout, final OnInfoWindowClickListener onInfoWindowClickListener) {
            inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mContentsView = inflater.inflate(resourceId, null);
            mOnInfoWindowClickListener = onInfoWindowClickListener;
            mMap = map;
            mMap = map;

            // A null or zero id leaves the overlay out.
            if (null != resourceIdClickLayout && resourceIdClickLayout != 0) {
                mContentsClickView = (RelativeLayout) inflater.inflate(resourceIdClickLayout, null);
                mContentsClickView.setVisibility(View.GONE);
                CalbenexMapView.this.addView(mContentsClickView);
            }
        }

        @Override
        public View getInfoContents(final Marker marker) {
            return null;
        }

        @Override
        public View getInfoWindow(final Marker marker) {
            if (null != mOnInfoWindowClickListener) {
                // Records the marker as open on every request, including the ones
                // positionClickLayer makes.
                mLastOpenMarker = marker;

                return mOnInfoWindowClickListener.onInfoWindowClicked(mMap, marker, mContentsView, mContentsClickView);
            }
            return null;
        }

        /**
         * Centres the overlay horizontally on the marker's screen point, with its bottom 20 dp
         * above it. With the marker at (300, 500), a 200 x 100 window and 20 dp = 40 px, the left
         * margin is 300 - 100 = 200 and the top margin is 500 - (100 + 40) = 360.
         */
        void positionClickLayer(final Marker marker) {
            if (null != mContentsClickView) {

                if (null != marker && marker.isInfoWindowShown() && null != mMap) {
                    if (null != mLastOpenMarker && null != mInfoWindowAdapter) {
                        // Asks for the info window again to read its width and height.
                        View infoWindow = mInfoWindowAdapter.getInfoWindow(mLastOpenMarker);

                        if (null != infoWindow) {
                            Point pos = mGoogleMap.getProjection().toScreenLocation(mLastOpenMarker.getPosition());
                            // The cast holds because the overlay's parent, the map view, is a
                            // FrameLayout.
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mContentsClickView.getLayoutParams();
                            layoutParams.width = infoWindow.getWidth();
                            layoutParams.height = infoWindow.getHeight();
                            layoutParams.leftMargin = pos.x - infoWindow.getWidth() / 2;
                            layoutParams.topMargin = pos.y - (infoWindow.getHeight() + DensityUtils.dpToPx(20, mContext));
                            mContentsClickView.setLayoutParams(layoutParams);

                            mContentsClickView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }

        /**
         * Only hides the overlay; the view stays attached for later reuse.
         */
        void removeClickLayer() {
            if (null != mContentsClickView) {
                mContentsClickView.setVisibility(View.GONE);
            }
        }
    }
}
