// Stand-in for Google Play services' maps renderer: one map, behind a SupportMapFragment or a MapView (see
// CreatorImpl). It keeps the camera (Web Mercator with 256 dp tiles at zoom 0; the target at the centre of
// the map less its padding), markers (each shown as its icon in a view of its own, described by its title),
// polylines, the info window and the map type, and calls the app's listeners as a user's taps and drags on
// its view and the app's camera moves would: a tap on a marker clicks it (a click left unconsumed opens the
// marker's info window and brings it to the centre), a tap on the info window clicks that, a tap elsewhere
// closes the info window and clicks the map; a drag moves the camera; each camera stop reports idle. The map
// is ready once its view is laid out and loaded right after. It draws a plain background (dark for satellite
// imagery) and the polylines, no tiles. Its controls frame holds the my-location button under the tag that
// the SDK gives it, which the app looks up to place its own map buttons; the button stays hidden, as the
// stand-in knows no device location.
package com.google.android.gms.maps.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

final class StandInMap {
    final Screen screen;
    CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    private final Rect padding = new Rect();
    private float minZoom = 2, maxZoom = 21;
    private int mapType = GoogleMap.MAP_TYPE_NORMAL;
    private final Ui ui = new Ui();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final IGoogleMapDelegate delegate = CreatorImpl.answer(IGoogleMapDelegate.class, this);
    private final List<zzap> waiting = new ArrayList<>();
    private boolean loaded;
    private zzal onLoaded;
    private zzar onMarkerClick;
    private zzaj onMapClick;
    private zzn onCameraIdle;
    private zzab onInfoWindowClick;
    private zzad onInfoWindowClose;
    private zzh infoWindowAdapter;
    private final List<Pin> pins = new ArrayList<>();
    private final List<PolylineOptions> lines = new ArrayList<>();
    private Pin open;
    private FrameLayout infoWindow;
    private ValueAnimator animation;

    StandInMap(Context context, GoogleMapOptions options) {
        screen = new Screen(context);
        onInflate(null, options, null);
    }

    // The lifecycle of the fragment or view that holds the map.

    public void onInflate(IObjectWrapper activity, GoogleMapOptions options, Bundle state) {
        if (options != null && options.getCamera() != null) camera = options.getCamera();
    }

    public void onCreate(Bundle state) {
    }

    public IObjectWrapper onCreateView(IObjectWrapper inflater, IObjectWrapper container, Bundle state) {
        return getView();
    }

    public IObjectWrapper getView() {
        return ObjectWrapper.wrap(screen);
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
        if (screen.getParent() != null) ((ViewGroup) screen.getParent()).removeView(screen);
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    /**
     * The camera is not written to the bundle in this stub, so a recreated map starts again from
     * its options, unlike the SDK, which restores the last camera position.
     */
    public void onSaveInstanceState(Bundle state) {
    }

    public void getMapAsync(zzap callback) {
        waiting.add(callback);
        if (screen.isLaidOut()) later(this::ready);
    }

    private void ready() throws RemoteException {
        while (!waiting.isEmpty()) waiting.remove(0).zza(delegate);
        loaded = true;
        if (onLoaded != null) setOnMapLoadedCallback(onLoaded);
    }

    // The map (IGoogleMapDelegate).

    public void setOnMapLoadedCallback(zzal callback) {
        onLoaded = loaded ? null : callback;
        if (loaded && callback != null) later(callback::onMapLoaded);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(IObjectWrapper update) {
        stopAnimation();
        moveTo(to(update));
        idle();
    }

    public void animateCamera(IObjectWrapper update) {
        animateTo(to(update));
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding.set(left, top, right, bottom);
        screen.place();
    }

    public void setMinZoomPreference(float zoom) {
        minZoom = zoom;
    }

    public void setMaxZoomPreference(float zoom) {
        maxZoom = zoom;
    }

    public void setMapType(int type) {
        mapType = type;
        screen.invalidate();
    }

    /** No device location here: the my-location layer and its button stay off. */
    public void setMyLocationEnabled(boolean enabled) {
    }

    /** No tiles here: no traffic, buildings or indoor maps to show or hide. */
    public void setTrafficEnabled(boolean enabled) {
    }

    public void setBuildingsEnabled(boolean enabled) {
    }

    public boolean setIndoorEnabled(boolean enabled) {
        return false;
    }

    public IUiSettingsDelegate getUiSettings() {
        return CreatorImpl.answer(IUiSettingsDelegate.class, ui);
    }

    public IProjectionDelegate getProjection() {
        return CreatorImpl.answer(IProjectionDelegate.class, this);
    }

    /** The projection's region: the corners of the whole map view; its bounds span all longitudes when the view is wider than the world. */
    public VisibleRegion getVisibleRegion() {
        int w = screen.getWidth(), h = screen.getHeight();
        LatLng nearLeft = fromScreen(0, h), farRight = fromScreen(w, 0);
        LatLngBounds bounds = w < scale() ? new LatLngBounds(nearLeft, farRight)
                : new LatLngBounds(new LatLng(nearLeft.latitude, -180), new LatLng(farRight.latitude, 179.999999));
        return new VisibleRegion(nearLeft, fromScreen(w, h), fromScreen(0, 0), farRight, bounds);
    }

    public com.google.android.gms.internal.maps.zzt addMarker(MarkerOptions options) {
        return new Pin(options).delegate;
    }

    /** The polyline answers its getters from its options. */
    public com.google.android.gms.internal.maps.zzz addPolyline(PolylineOptions options) {
        lines.add(options);
        screen.invalidate();
        return CreatorImpl.answer(com.google.android.gms.internal.maps.zzz.class, options);
    }

    public void clear() throws RemoteException {
        while (!pins.isEmpty()) pins.get(pins.size() - 1).remove();
        lines.clear();
        screen.invalidate();
    }

    public void setOnMarkerClickListener(zzar listener) {
        onMarkerClick = listener;
    }

    public void setOnMapClickListener(zzaj listener) {
        onMapClick = listener;
    }

    public void setOnCameraIdleListener(zzn listener) {
        onCameraIdle = listener;
    }

    public void setOnInfoWindowClickListener(zzab listener) {
        onInfoWindowClick = listener;
    }

    public void setOnInfoWindowCloseListener(zzad listener) {
        onInfoWindowClose = listener;
    }

    public void setInfoWindowAdapter(zzh adapter) {
        infoWindowAdapter = adapter;
    }

    /** No long presses here, and camera moves are reported by their stop (idle) only. */
    public void setOnMapLongClickListener(zzan listener) {
    }

    public void setOnCameraMoveListener(zzr listener) {
    }

    // The camera and the projection.

    @SuppressWarnings("unchecked")
    private CameraPosition to(IObjectWrapper update) {
        return ((Function<StandInMap, CameraPosition>) ObjectWrapper.unwrap(update)).apply(this);
    }

    private void moveTo(CameraPosition to) {
        // Only the zoom is clamped here, and tilt and bearing are stored but never drawn; the SDK
        // also limits the tilt and shows the map tilted and rotated.
        camera = new CameraPosition(to.target, Math.max(minZoom, Math.min(maxZoom, to.zoom)), to.tilt, to.bearing);
        screen.place();
    }

    private void animateTo(CameraPosition to) {
        stopAnimation();
        CameraPosition from = camera;
        animation = ValueAnimator.ofFloat(0, 1).setDuration(300);
        animation.addUpdateListener(step -> {
            float f = step.getAnimatedFraction();
            moveTo(new CameraPosition(new LatLng(from.target.latitude + (to.target.latitude - from.target.latitude) * f,
                    from.target.longitude + (to.target.longitude - from.target.longitude) * f),
                    from.zoom + (to.zoom - from.zoom) * f, to.tilt, to.bearing));
        });
        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator finished) {
                moveTo(to);
                idle();
            }
        });
        animation.start();
    }

    private void stopAnimation() {
        if (animation == null) return;
        animation.removeAllListeners();
        animation.cancel();
        animation = null;
    }

    private void idle() {
        later(() -> {
            if (onCameraIdle != null) onCameraIdle.onCameraIdle();
        });
    }

    /** newLatLngBounds: the bounds' centre, at the largest zoom that fits them within the padded map less [pad] on each side. */
    CameraPosition fit(LatLngBounds bounds, int pad) {
        if (screen.getWidth() == 0 || screen.getHeight() == 0) throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): "
                + "Map size can't be 0. Most likely, layout has not yet occurred for the map view.");
        double west = x(bounds.southwest.longitude), north = y(bounds.northeast.latitude), south = y(bounds.southwest.latitude);
        double width = x(bounds.northeast.longitude) - west;
        if (width < 0) width += 1;
        double w = screen.getWidth() - padding.left - padding.right - 2 * pad, h = screen.getHeight() - padding.top - padding.bottom - 2 * pad;
        if (w <= 0 || h <= 0) throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): View size is too small after padding is applied.");
        double zoom = Math.log(Math.min(w / width, h / (south - north)) / tile()) / Math.log(2);
        return new CameraPosition(new LatLng(lat((north + south) / 2), lng(west + width / 2)), (float) zoom, 0, 0);
    }

    private double tile() {
        return 256 * screen.getResources().getDisplayMetrics().density;
    }

    private double scale() {
        return tile() * Math.pow(2, camera.zoom);
    }

    private float centreX() {
        return padding.left + (screen.getWidth() - padding.left - padding.right) / 2f;
    }

    private float centreY() {
        return padding.top + (screen.getHeight() - padding.top - padding.bottom) / 2f;
    }

    PointF toScreen(LatLng point) {
        double dx = x(point.longitude) - x(camera.target.longitude);
        if (dx > 0.5) dx -= 1;
        if (dx < -0.5) dx += 1;
        return new PointF((float) (centreX() + dx * scale()), (float) (centreY() + (y(point.latitude) - y(camera.target.latitude)) * scale()));
    }

    LatLng fromScreen(float px, float py) {
        return new LatLng(lat(y(camera.target.latitude) + (py - centreY()) / scale()), lng(x(camera.target.longitude) + (px - centreX()) / scale()));
    }

    /** Web Mercator: the world is the unit square, x east from 180° W and y south from 85.05° N. */
    private static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double lng(double x) {
        return x * 360 - 180;
    }

    private static double lat(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }

    // Taps and the info window.

    private void tap(float x, float y) throws RemoteException {
        if (open != null && hit(infoWindow, x, y)) {
            if (onInfoWindowClick != null) onInfoWindowClick.zze(open.delegate);
            return;
        }
        for (int i = pins.size() - 1; i >= 0; i--) {
            Pin pin = pins.get(i);
            if (!hit(pin.view, x, y)) continue;
            if (onMarkerClick == null || !onMarkerClick.zza(pin.delegate)) {
                pin.showInfoWindow();
                animateTo(new CameraPosition(pin.position, camera.zoom, camera.tilt, camera.bearing));
            }
            return;
        }
        if (open != null) open.hideInfoWindow();
        if (onMapClick != null) onMapClick.onMapClick(fromScreen(x, y));
    }

    private static boolean hit(View view, float x, float y) {
        return view.getVisibility() == View.VISIBLE && x >= view.getX() && x < view.getX() + view.getWidth()
                && y >= view.getY() && y < view.getY() + view.getHeight();
    }

    private interface Remote {
        void run() throws RemoteException;
    }

    private void later(Remote call) {
        main.post(() -> now(call));
    }

    private static void now(Remote call) {
        try {
            call.run();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A marker (IMarkerDelegate): its icon in a view of its own on the map. */
    final class Pin {
        final com.google.android.gms.internal.maps.zzt delegate = CreatorImpl.answer(com.google.android.gms.internal.maps.zzt.class, this);
        final ImageView view = new ImageView(screen.getContext());
        final String title, snippet;
        final float anchorU, anchorV, windowU, windowV;
        LatLng position;
        private Object tag;

        /**
         * Rotation, alpha, flat, z-index and draggable are not read from the options here, so
         * every marker shows upright and opaque, stacks by the order it was added and cannot be
         * dragged, unlike in the SDK.
         */
        Pin(MarkerOptions options) {
            position = options.getPosition();
            title = options.getTitle();
            snippet = options.getSnippet();
            anchorU = options.getAnchorU();
            anchorV = options.getAnchorV();
            windowU = options.getInfoWindowAnchorU();
            windowV = options.getInfoWindowAnchorV();
            zzg(options.getIcon() == null ? null : options.getIcon().zzb());
            view.setContentDescription(title);
            view.setVisibility(options.isVisible() ? View.VISIBLE : View.GONE);
            screen.addView(view, pins.size());
            pins.add(this);
        }

        public void remove() throws RemoteException {
            hideInfoWindow();
            pins.remove(this);
            screen.removeView(view);
        }

        public LatLng getPosition() {
            return position;
        }

        public void setPosition(LatLng position) {
            this.position = position;
            screen.place();
        }

        public String getTitle() {
            return title;
        }

        public String getSnippet() {
            return snippet;
        }

        /** setIcon */
        public void zzg(IObjectWrapper icon) {
            Bitmap bitmap = (Bitmap) ObjectWrapper.unwrap(icon != null ? icon : new CreatorImpl.Icons().zza(BitmapDescriptorFactory.HUE_RED));
            view.setImageBitmap(bitmap);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setLayoutParams(new FrameLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight()));
        }

        /** setTag */
        public void zze(IObjectWrapper tag) {
            this.tag = ObjectWrapper.unwrap(tag);
        }

        /** getTag */
        public IObjectWrapper zzk() {
            return ObjectWrapper.wrap(tag);
        }

        /** The adapter's window, else its contents in a plain window, else the title and snippet; nothing without any. */
        public void showInfoWindow() throws RemoteException {
            if (open == this) closeWindow();
            else if (open != null) open.hideInfoWindow();
            View window = infoWindowAdapter == null ? null : (View) ObjectWrapper.unwrap(infoWindowAdapter.zzh(delegate));
            View contents = window != null || infoWindowAdapter == null ? null : (View) ObjectWrapper.unwrap(infoWindowAdapter.zzi(delegate));
            if (window == null && contents == null && infoWindowAdapter == null && title != null) {
                TextView text = new TextView(screen.getContext());
                text.setText(snippet == null ? title : title + "\n" + snippet);
                contents = text;
            }
            if (window == null && contents == null) return;
            // Taps on the window go to the map, which clicks the window.
            infoWindow = new FrameLayout(screen.getContext()) {
                @Override
                public boolean onInterceptTouchEvent(MotionEvent event) {
                    return true;
                }
            };
            if (window == null) {
                int inset = (int) (8 * screen.getResources().getDisplayMetrics().density);
                infoWindow.setBackgroundColor(Color.WHITE);
                infoWindow.setPadding(inset, inset, inset, inset);
            }
            infoWindow.addView(window != null ? window : contents);
            screen.addView(infoWindow, pins.size(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            open = this;
        }

        public void hideInfoWindow() throws RemoteException {
            if (open != this) return;
            closeWindow();
            if (onInfoWindowClose != null) onInfoWindowClose.zzg(delegate);
        }

        private void closeWindow() {
            open = null;
            infoWindow.removeAllViews();
            screen.removeView(infoWindow);
            infoWindow = null;
        }

        public boolean isInfoWindowShown() {
            return open == this;
        }
    }

    /** The map's view: the background, the polylines, the markers' views, the info window and the controls frame. */
    final class Screen extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float downX, downY, lastX, lastY;
        private boolean dragging;

        Screen(Context context) {
            super(context);
            setWillNotDraw(false);
            paint.setStyle(Paint.Style.STROKE);
            RelativeLayout controls = new RelativeLayout(context);
            View myLocation = new View(context);
            myLocation.setTag("GoogleMapMyLocationButton");
            myLocation.setVisibility(GONE);
            controls.addView(myLocation);
            addView(controls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        /** Moves the markers' views and the info window to where the camera shows them. */
        void place() {
            requestLayout();
            invalidate();
        }

        /** Each marker's view at its position less its anchor, and the info window above its marker. */
        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            for (Pin pin : pins) {
                PointF at = toScreen(pin.position);
                int w = pin.view.getMeasuredWidth(), h = pin.view.getMeasuredHeight();
                int x = Math.round(at.x - pin.anchorU * w), y = Math.round(at.y - pin.anchorV * h);
                pin.view.layout(x, y, x + w, y + h);
            }
            if (open != null) {
                int w = infoWindow.getMeasuredWidth(), h = infoWindow.getMeasuredHeight();
                int x = Math.round(open.view.getLeft() + open.windowU * open.view.getWidth() - w / 2f);
                int y = Math.round(open.view.getTop() + open.windowV * open.view.getHeight() - h);
                infoWindow.layout(x, y, x + w, y + h);
            }
            if (!waiting.isEmpty()) later(StandInMap.this::ready);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            boolean imagery = mapType == GoogleMap.MAP_TYPE_SATELLITE || mapType == GoogleMap.MAP_TYPE_HYBRID;
            canvas.drawColor(imagery ? 0xFF3E5A3A : 0xFFECE8DF);
            for (PolylineOptions line : lines) {
                if (!line.isVisible() || line.getPoints().isEmpty()) continue;
                Path path = new Path();
                for (LatLng point : line.getPoints()) {
                    PointF at = toScreen(point);
                    if (path.isEmpty()) path.moveTo(at.x, at.y);
                    else path.lineTo(at.x, at.y);
                }
                paint.setColor(line.getColor());
                paint.setStrokeWidth(line.getWidth());
                // Only the colour, width and visibility of a polyline are drawn, as straight
                // screen segments, so geodesic lines, stroke patterns, caps and z-index look plain
                // here, unlike in the SDK.
                canvas.drawPath(path, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX(), y = event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = x;
                    downY = lastY = y;
                    dragging = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    if (!dragging && ui.scroll && Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                        dragging = true;
                        stopAnimation();
                    }
                    // Only a one-finger drag moves the camera in this stub; lifting the finger
                    // stops it dead with no fling, and there is no pinch or double-tap zoom,
                    // unlike the SDK.
                    if (dragging) moveTo(new CameraPosition(fromScreen(centreX() - (x - lastX), centreY() - (y - lastY)), camera.zoom, camera.tilt, camera.bearing));
                    lastX = x;
                    lastY = y;
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        if (dragging) idle();
                        else now(() -> tap(x, y));
                    }
                    return true;
                default:
                    return true;
            }
        }
    }

    /** The map's UI settings (IUiSettingsDelegate): only scrolling acts here; the stand-in has no other gestures or controls. */
    static final class Ui {
        boolean scroll = true;

        public void setScrollGesturesEnabled(boolean enabled) {
            scroll = enabled;
        }

        public void setAllGesturesEnabled(boolean enabled) {
            scroll = enabled;
        }

        public void setZoomGesturesEnabled(boolean enabled) {
        }

        public void setTiltGesturesEnabled(boolean enabled) {
        }

        public void setRotateGesturesEnabled(boolean enabled) {
        }

        public void setZoomControlsEnabled(boolean enabled) {
        }

        public void setCompassEnabled(boolean enabled) {
        }

        public void setMyLocationButtonEnabled(boolean enabled) {
        }

        public void setMapToolbarEnabled(boolean enabled) {
        }
    }
}
