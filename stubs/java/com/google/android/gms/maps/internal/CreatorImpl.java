// Stand-in for Google Play services' maps renderer (the maps module of the Play services host program), at
// the boundary where the unchanged Maps SDK (play-services-maps) reaches it: the SDK loads the class
// com.google.android.gms.maps.internal.CreatorImpl from Play services' context, takes it as the ICreator
// binder and asks it for the delegates behind SupportMapFragment, MapView, CameraUpdateFactory and
// BitmapDescriptorFactory. The SDK talks to them through its AIDL interfaces in the same process; the stand-in
// answers, by name and signature, the calls that the app's map code leads to and refuses any other.
// StandInMap is the map itself.
package com.google.android.gms.maps.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Binder;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.function.Function;

public final class CreatorImpl extends Binder {
    @Override
    public IInterface queryLocalInterface(String descriptor) {
        // Answers every descriptor with the creator interface, where Binder's own version returns
        // the attached interface only when the descriptor matches and null otherwise.
        return answer(zze.class, this);
    }

    /** ICreator's init: Play services' resources and the client library's version. */
    public void zza(IObjectWrapper resources, int clientVersion) {
    }

    /** The delegate behind a SupportMapFragment. */
    public IMapFragmentDelegate zzc(IObjectWrapper activity) {
        return answer(IMapFragmentDelegate.class, new StandInMap((Context) ObjectWrapper.unwrap(activity), null));
    }

    /** The delegate behind a MapView. */
    public IMapViewDelegate zza(IObjectWrapper context, GoogleMapOptions options) {
        return answer(IMapViewDelegate.class, new StandInMap((Context) ObjectWrapper.unwrap(context), options));
    }

    public ICameraUpdateFactoryDelegate zze() {
        return answer(ICameraUpdateFactoryDelegate.class, new CameraUpdates());
    }

    public com.google.android.gms.internal.maps.zze zzf() {
        return answer(com.google.android.gms.internal.maps.zze.class, new Icons());
    }

    /** [type] answered by [impl]'s public method of the same name and parameter types. */
    static <T> T answer(Class<T> type, Object impl) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Method own;
            try {
                own = impl.getClass().getMethod(method.getName(), method.getParameterTypes());
            } catch (NoSuchMethodException e) {
                throw new UnsupportedOperationException("The maps stand-in does not answer " + method);
            }
            own.setAccessible(true);
            try {
                return own.invoke(impl, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }));
    }

    /** CameraUpdateFactory's updates: each is the camera it makes from the map as it stands. */
    static final class CameraUpdates {
        public IObjectWrapper newLatLngZoom(LatLng target, float zoom) {
            return update(map -> new CameraPosition(target, zoom, map.camera.tilt, map.camera.bearing));
        }

        public IObjectWrapper newLatLngBounds(LatLngBounds bounds, int padding) {
            return update(map -> map.fit(bounds, padding));
        }

        public IObjectWrapper newCameraPosition(CameraPosition camera) {
            return update(map -> camera);
        }

        private static IObjectWrapper update(Function<StandInMap, CameraPosition> update) {
            return ObjectWrapper.wrap(update);
        }
    }

    /** BitmapDescriptorFactory's descriptors: each wraps the bitmap a marker shows. */
    static final class Icons {
        public IObjectWrapper zza(Bitmap bitmap) {
            return ObjectWrapper.wrap(bitmap);
        }

        /** defaultMarker(hue): a plain dot in the hue's colour. */
        public IObjectWrapper zza(float hue) {
            // A 48-pixel filled circle, where the Maps SDK's default marker is its pin shape
            // tinted by the hue.
            int size = 48;
            Bitmap dot = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.HSVToColor(new float[]{hue, 1, 1}));
            new Canvas(dot).drawCircle(size / 2f, size / 2f, size / 2f, paint);
            return ObjectWrapper.wrap(dot);
        }
    }
}
