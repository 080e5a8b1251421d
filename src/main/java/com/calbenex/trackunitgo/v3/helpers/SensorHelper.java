/*
 * Fuses accelerometer, magnetometer and gyroscope readings into a device orientation and reports
 * the azimuth as a bearing in degrees. Sensor callbacks keep two estimates: accelerometer plus
 * magnetometer give an absolute orientation, while gyroscope events integrate rotation into a
 * running matrix. A timer started by start() blends the two with a 0.98/0.02 complementary filter
 * every 30 ms. It posts the result to a Handler, which passes the bearing to the listener given in
 * setup(). setup() must run before start(). After stop() both must run again, because stop()
 * unregisters the sensors.
 */
package com.calbenex.trackunitgo.v3.helpers;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

public class SensorHelper implements SensorEventListener {
    private static final float EPSILON = 1.0E-9f;
    private static final float FILTER_COEFFICIENT = 0.98f;
    /**
     * Single shared instance, created on the first getInstance() call and returned on every later
     * one.
     */
    private static SensorHelper instance = null;
    private static final float NS2S = 1.0E-9f;
    private static final int TIME_CONSTANT = 30;
    /**
     * Created in start() with the calling thread's Looper, so the bearing callback runs on that
     * thread. It is cleared by stop(), which is why the timer task checks it for null.
     */
    private Handler mHandler;
    private OnSensorCallbackListener mOnSensorCallbackListener = null;
    private SensorManager mSensorManager = null;
    private Timer fuseTimer = new Timer();
    /**
     * True until the first gyroscope event seeds gyroMatrix from the accelerometer/magnetometer
     * orientation.
     */
    private boolean initState = true;
    private CompassAccuracy compassAccuracy = CompassAccuracy.COMPASS_ACCURACY_UNKNOWN;
    /**
     * Nanosecond timestamp of the previous gyroscope event; 0 means there is none, so the next
     * event integrates no rotation.
     */
    private long timestamp;
    private final float[] gyro = new float[3];
    /**
     * Running rotation estimate as a row-major 3×3 matrix, starting as identity. Gyro deltas
     * multiply into it, and calculate() replaces it with the fused orientation on each tick.
     */
    private float[] gyroMatrix = {1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f};
    /**
     * This and the next two arrays hold azimuth, pitch and roll in radians, the order
     * SensorManager.getOrientation writes.
     */
    private final float[] gyroOrientation = {0.0f, 0.0f, 0.0f};
    private final float[] accMagOrientation = new float[3];
    private final float[] fusedOrientation = new float[3];
    private final float[] accel = new float[3];
    private final float[] magnet = new float[3];
    private final float[] rotationMatrix = new float[9];
    /**
     * Posted on the Handler after each fusion tick. It converts the fused azimuth from radians to
     * degrees, e.g. 1.5708 rad becomes 90.0, and calls the listener set by setup().
     */
    private Runnable updateOrientationDisplayTask = () -> {
        float degrees = (float) Math.toDegrees(fusedOrientation[0]);
        mOnSensorCallbackListener.onBearingChanged(degrees);
    };

    public enum CompassAccuracy {
        COMPASS_ACCURACY_UNKNOWN(0),
        COMPASS_ACCURACY_LOW(1),
        COMPASS_ACCURACY_MEDIUM(2),
        COMPASS_ACCURACY_HIGH(3);

        private int value;

        CompassAccuracy(int value) {
            this.value = value;
        }

        /**
         * Matches the stored value rather than the ordinal. Anything outside 0–3, such as -1,
         * yields COMPASS_ACCURACY_UNKNOWN instead of throwing.
         */
        public static CompassAccuracy safeValueOf(int value) {
            for (CompassAccuracy accuracy : values()) {
                if (accuracy.value == value) {
                    return accuracy;
                }
            }
            return COMPASS_ACCURACY_UNKNOWN;
        }
    }

    public interface OnSensorCallbackListener {
        void onBearingChanged(float bearing);
    }

    /**
     * Runs on the Timer's background thread: it fuses there, then hands the display update to the
     * Handler's thread.
     */
    class calculateFusedOrientationTask extends TimerTask {
        calculateFusedOrientationTask() {
        }

        @Override
        public void run() {
            SensorHelper.this.calculate();
            if (SensorHelper.this.mHandler != null) {
                SensorHelper.this.mHandler.post(SensorHelper.this.updateOrientationDisplayTask);
            }
        }
    }

    /**
     * Complementary filter: blends the gyro orientation with the accelerometer/magnetometer
     * orientation, handling the wrap-around between -PI and PI for each angle.
     */
    private void calculate() {
        float[] gyroAngles = this.gyroOrientation;
        float[] accMagAngles = this.accMagOrientation;
        float azimuth = gyroAngles[0];
        double twoPi = 6.283185307179586d;
        double pi = 3.141592653589793d;
        // The wrap branches apply when the two estimates sit on opposite sides of the ±π seam.
        // E.g. gyro -3.0 and accMag 3.0 would blend plainly to -2.88, swinging toward zero. Adding
        // 2π to the gyro angle instead gives 0.98×3.2832+0.02×3.0 = 3.2775, which exceeds π and
        // becomes -3.0057, next to both inputs.
        if (azimuth < (-1.5707963267948966d) && accMagAngles[0] > 0.0f) {
            float[] fused = this.fusedOrientation;
            double weightedGyro = (azimuth + twoPi) * 0.98f;
            // 0.019999981f is 1 − 0.98f computed in float, so the two weights sum to one.
            fused[0] = (float) ((0.019999981f * accMagAngles[0]) + weightedGyro);
            fused[0] = (float) (fused[0] - (fused[0] > pi ? twoPi : 0.0d));
        } else if (accMagAngles[0] < (-1.5707963267948966d) && azimuth > 0.0f) {
            float[] fused = this.fusedOrientation;
            fused[0] = (float) ((azimuth * 0.98f) + (0.019999981f * (accMagAngles[0] + twoPi)));
            fused[0] = (float) (fused[0] - (fused[0] > pi ? twoPi : 0.0d));
        } else {
            this.fusedOrientation[0] = (azimuth * 0.98f) + (0.019999981f * accMagAngles[0]);
        }
        // Pitch and roll repeat the same seam-aware blend as the azimuth.
        float pitch = gyroAngles[1];
        if (pitch < (-1.5707963267948966d) && accMagAngles[1] > 0.0f) {
            float[] fused = this.fusedOrientation;
            double weightedGyro = (pitch + twoPi) * 0.98f;
            fused[1] = (float) ((0.019999981f * accMagAngles[1]) + weightedGyro);
            fused[1] = (float) (fused[1] - (fused[1] > pi ? twoPi : 0.0d));
        } else if (accMagAngles[1] < (-1.5707963267948966d) && pitch > 0.0f) {
            float[] fused = this.fusedOrientation;
            fused[1] = (float) ((pitch * 0.98f) + (0.019999981f * (accMagAngles[1] + twoPi)));
            fused[1] = (float) (fused[1] - (fused[1] > pi ? twoPi : 0.0d));
        } else {
            this.fusedOrientation[1] = (pitch * 0.98f) + (accMagAngles[1] * 0.019999981f);
        }
        float roll = gyroAngles[2];
        if (roll < (-1.5707963267948966d) && accMagAngles[2] > 0.0f) {
            float[] fused = this.fusedOrientation;
            double weightedGyro = (roll + twoPi) * 0.98f;
            fused[2] = (float) ((0.019999981f * accMagAngles[2]) + weightedGyro);
            fused[2] = (float) (fused[2] - (fused[2] > pi ? twoPi : 0.0d));
        } else if (accMagAngles[2] < (-1.5707963267948966d) && roll > 0.0f) {
            float[] fused = this.fusedOrientation;
            fused[2] = (float) ((roll * 0.98f) + (0.019999981f * (accMagAngles[2] + twoPi)));
            fused[2] = (float) (fused[2] - (fused[2] > pi ? twoPi : 0.0d));
        } else {
            this.fusedOrientation[2] = (roll * 0.98f) + (accMagAngles[2] * 0.019999981f);
        }
        // Writing the fused result back into the gyro matrix and angles is what corrects gyro
        // drift: later gyro events integrate from the blended orientation, not from the pure gyro
        // one.
        this.gyroMatrix = getRotationMatrixFromOrientation(this.fusedOrientation);
        System.arraycopy(this.fusedOrientation, 0, this.gyroOrientation, 0, 3);
    }

    private static synchronized SensorHelper createInstance() {
        return new SensorHelper();
    }

    public static SensorHelper getInstance() {
        if (instance == null) {
            instance = createInstance();
        }
        return instance;
    }

    /**
     * Builds a row-major rotation matrix from [azimuth, pitch, roll]: pitch rotates about X, roll
     * about Y and azimuth about Z, combined as Z·(X·Y). With all angles zero every factor is
     * identity, so the result is identity.
     */
    private float[] getRotationMatrixFromOrientation(float[] orientation) {
        float[] xMatrix = new float[9];
        float[] yMatrix = new float[9];
        float[] zMatrix = new float[9];
        float sinX = (float) Math.sin(orientation[1]);
        float cosX = (float) Math.cos(orientation[1]);
        float sinY = (float) Math.sin(orientation[2]);
        float cosY = (float) Math.cos(orientation[2]);
        float sinZ = (float) Math.sin(orientation[0]);
        float cosZ = (float) Math.cos(orientation[0]);
        xMatrix[0] = 1.0f;
        xMatrix[1] = 0.0f;
        xMatrix[2] = 0.0f;
        xMatrix[3] = 0.0f;
        xMatrix[4] = cosX;
        xMatrix[5] = sinX;
        xMatrix[6] = 0.0f;
        xMatrix[7] = -sinX;
        xMatrix[8] = cosX;
        yMatrix[0] = cosY;
        yMatrix[1] = 0.0f;
        yMatrix[2] = sinY;
        yMatrix[3] = 0.0f;
        yMatrix[4] = 1.0f;
        yMatrix[5] = 0.0f;
        yMatrix[6] = -sinY;
        yMatrix[7] = 0.0f;
        yMatrix[8] = cosY;
        zMatrix[0] = cosZ;
        zMatrix[1] = sinZ;
        zMatrix[2] = 0.0f;
        zMatrix[3] = -sinZ;
        zMatrix[4] = cosZ;
        zMatrix[5] = 0.0f;
        zMatrix[6] = 0.0f;
        zMatrix[7] = 0.0f;
        zMatrix[8] = 1.0f;
        return matrixMultiplication(zMatrix, matrixMultiplication(xMatrix, yMatrix));
    }

    /**
     * Turns angular velocity into a quaternion (x, y, z, w) for one time step. timeFactor is half
     * the step, so the angle computed is already θ/2. Example: ω = (0, 0, 1) rad/s over 0.02 s
     * gives θ/2 = 0.01 and (0, 0, 0.0099998, 0.99995).
     */
    private void getRotationVectorFromGyro(float[] gyroValues, float[] deltaRotationVector, float timeFactor) {
        float[] normAxis = new float[3];
        float axisX = gyroValues[0];
        float axisY = gyroValues[1];
        float axisZ = gyroValues[2];
        float omegaMagnitude = (float) Math.sqrt((axisX * axisX) + (axisY * axisY) + (axisZ * axisZ));
        // Below EPSILON the axis stays zero, which avoids dividing by a near-zero magnitude; the
        // vector part of the result is then zero.
        if (omegaMagnitude > EPSILON) {
            normAxis[0] = gyroValues[0] / omegaMagnitude;
            normAxis[1] = gyroValues[1] / omegaMagnitude;
            normAxis[2] = gyroValues[2] / omegaMagnitude;
        }
        double thetaOverTwo = omegaMagnitude * timeFactor;
        float sinThetaOverTwo = (float) Math.sin(thetaOverTwo);
        float cosThetaOverTwo = (float) Math.cos(thetaOverTwo);
        deltaRotationVector[0] = normAxis[0] * sinThetaOverTwo;
        deltaRotationVector[1] = normAxis[1] * sinThetaOverTwo;
        deltaRotationVector[2] = sinThetaOverTwo * normAxis[2];
        deltaRotationVector[3] = cosThetaOverTwo;
    }

    private void gyroFunction(SensorEvent sensorEvent) {
        // On the first event the identity gyro matrix is multiplied by the current
        // accelerometer/magnetometer rotation, so integration starts from the absolute orientation
        // rather than from zero angles.
        if (this.initState) {
            float[] rotationMatrixFromOrientation = getRotationMatrixFromOrientation(this.accMagOrientation);
            float[] initialOrientation = new float[3];
            SensorManager.getOrientation(rotationMatrixFromOrientation, initialOrientation);
            this.gyroMatrix = matrixMultiplication(this.gyroMatrix, rotationMatrixFromOrientation);
            this.initState = false;
        }
        float[] deltaVector = new float[4];
        long lastTimestamp = this.timestamp;
        // Skipped on the first event after construction or stop(). The all-zero delta vector then
        // yields an identity delta matrix, so gyroMatrix is unchanged.
        if (lastTimestamp != 0) {
            // Event timestamps are in nanoseconds; e.g. a 20,000,000 ns gap gives dT = 0.02 s.
            float dT = (sensorEvent.timestamp - lastTimestamp) * 1.0E-9f;
            System.arraycopy(sensorEvent.values, 0, this.gyro, 0, 3);
            getRotationVectorFromGyro(this.gyro, deltaVector, dT / 2.0f);
        }
        this.timestamp = sensorEvent.timestamp;
        float[] deltaMatrix = new float[9];
        SensorManager.getRotationMatrixFromVector(deltaMatrix, deltaVector);
        // Right-multiplying applies the step rotation in the device's own frame before the angles
        // are extracted again.
        this.gyroMatrix = matrixMultiplication(this.gyroMatrix, deltaMatrix);
        SensorManager.getOrientation(this.gyroMatrix, this.gyroOrientation);
    }

    // Accelerometer (1), gyroscope (4) and magnetic field (2) at SENSOR_DELAY_GAME (1)
    private void initGyroSensor() {
        this.mSensorManager.registerListener(this, this.mSensorManager.getDefaultSensor(1), 1);
        this.mSensorManager.registerListener(this, this.mSensorManager.getDefaultSensor(4), 1);
        this.mSensorManager.registerListener(this, this.mSensorManager.getDefaultSensor(2), 1);
    }

    /**
     * Row-major 3×3 product a·b written into a new array, so an operand may also be the array the
     * result is assigned to.
     */
    private float[] matrixMultiplication(float[] a, float[] b) {
        float[] result = new float[9];
        result[0] = (a[0] * b[0]) + (a[1] * b[3]) + (a[2] * b[6]);
        result[1] = (a[0] * b[1]) + (a[1] * b[4]) + (a[2] * b[7]);
        result[2] = (a[0] * b[2]) + (a[1] * b[5]) + (a[2] * b[8]);
        result[3] = (a[3] * b[0]) + (a[4] * b[3]) + (a[5] * b[6]);
        result[4] = (a[3] * b[1]) + (a[4] * b[4]) + (a[5] * b[7]);
        result[5] = (a[3] * b[2]) + (a[4] * b[5]) + (a[5] * b[8]);
        result[6] = (a[6] * b[0]) + (a[7] * b[3]) + (a[8] * b[6]);
        result[7] = (a[6] * b[1]) + (a[7] * b[4]) + (a[8] * b[7]);
        result[8] = (a[6] * b[2]) + (a[7] * b[5]) + (a[8] * b[8]);
        return result;
    }

    public CompassAccuracy getCompassAccuracy() {
        return this.compassAccuracy;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Reports from any of the three registered sensors overwrite this single value.
        this.compassAccuracy = CompassAccuracy.safeValueOf(accuracy);
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        int type = sensorEvent.sensor.getType();
        // Types 1, 2 and 4 are the accelerometer, magnetic field and gyroscope. Only accelerometer
        // events recompute the absolute orientation, pairing them with the latest stored
        // magnetometer values.
        if (type == 1) {
            System.arraycopy(sensorEvent.values, 0, this.accel, 0, 3);
            // When getRotationMatrix returns false, accMagOrientation keeps its previous angles.
            if (SensorManager.getRotationMatrix(this.rotationMatrix, null, this.accel, this.magnet)) {
                SensorManager.getOrientation(this.rotationMatrix, this.accMagOrientation);
            }
        } else if (type == 2) {
            System.arraycopy(sensorEvent.values, 0, this.magnet, 0, 3);
        } else if (type == 4) {
            gyroFunction(sensorEvent);
        }
    }

    public void setup(Context context, OnSensorCallbackListener onSensorCallbackListener) {
        // "sensor" is the value of Context.SENSOR_SERVICE.
        this.mSensorManager = (SensorManager) context.getSystemService("sensor");
        this.mOnSensorCallbackListener = onSensorCallbackListener;
        // Sensor events start arriving here, before start(), but nothing is fused or reported
        // until the timer runs.
        initGyroSensor();
    }

    public void start() {
        this.mHandler = new Handler();
        // A cancelled Timer cannot be scheduled again, so it is replaced. Cancelling the old one
        // first keeps repeated start() calls from running two fusion loops.
        this.fuseTimer.cancel();
        this.fuseTimer = new Timer();
        // First fusion after 1000 ms, then every 30 ms at a fixed rate.
        this.fuseTimer.scheduleAtFixedRate(new calculateFusedOrientationTask(), 1000L, 30L);
    }

    public void stop() {
        Handler handler = this.mHandler;
        if (handler != null) {
            handler.removeCallbacks(this.updateOrientationDisplayTask);
        }
        // The timer and the sensor listeners stop here; setup() and start() bring them back.
        this.fuseTimer.cancel();
        if (this.mSensorManager != null) {
            this.mSensorManager.unregisterListener(this);
        }
        // Clearing the timestamp keeps the first gyro event after a restart from integrating
        // across the whole paused interval.
        this.timestamp = 0;
        this.mHandler = null;
    }
}
