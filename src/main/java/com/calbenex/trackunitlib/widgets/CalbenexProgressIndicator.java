package com.calbenex.trackunitlib.widgets;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.calbenex.trackunitlib.R;

/**
 * Overlay showing a spinner, optional progress bar and text, and reporting job completion after a
 * delay.
 */
public class CalbenexProgressIndicator extends FrameLayout {

	public interface OnCallbackListener {
		void onJobDone(Context context);
		void onJobFailed();
	}

	private int								mDelay;
	private OnCallbackListener				mOnCallbackListener;

	private FrameLayout						mProgressIndicatorContainer;
	private RelativeLayout					mBackgroundContainer;
	private ProgressBar						mProgressBar;
	private CalbenexTextView					mProgressText;
	private ProgressBar						mProgressRotator;

	public CalbenexProgressIndicator(Context context) {
		super(context);
		init(context, null);
	}

	public CalbenexProgressIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public CalbenexProgressIndicator(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.progress_indicator, null);

		mProgressIndicatorContainer = view.findViewById(R.id.progress_indicator_container);
		mBackgroundContainer = view.findViewById(R.id.background_container);
		mProgressRotator = view.findViewById(R.id.progress_rotator);
		mProgressBar = view.findViewById(R.id.progress_bar);
		mProgressText = view.findViewById(R.id.progress_text);

		// A click listener makes the overlay consume touches, so views underneath do not receive
		// them.
		view.setOnClickListener((View _view) -> {
			// Block clicks to the progress indicator
		});


		addView(view);
	}

	private static boolean isVisible(View view) {
		return view.getVisibility() == View.VISIBLE;
	}

	public void hide() {
		mProgressIndicatorContainer.setVisibility(View.GONE);
	}

	/**
	 * Convenience method to update the progress.
	 */
	public void incrementProgress() {
		incrementProgressBy(1);
	}

	/**
	 * Convenience method to update the progress by the value given.
	 */
	public void incrementProgressBy(int count) {
		// Progress changes are ignored until setMax has shown the bar.
		if (isVisible(mProgressBar)) {
			mProgressBar.incrementProgressBy(count);
		}
	}

	/**
	 * Convenience method to update the progress.
	 */
	public void incrementProgressTo(int progress) {
		if (isVisible(mProgressBar)) {
			mProgressBar.setProgress(progress);
		}
	}

	/**
	 * Set as progress bar and show it.
	 * 
	 * @param maxValue
	 *            value of the progress bar
	 */
	public void setMax(int maxValue) {
		// Resets progress to 0 before the new maximum is applied.
		setMin(0);
		mProgressBar.setMax(maxValue);
		mProgressBar.setVisibility(View.VISIBLE);
	}

	public void setMin(int minValue) {
		mProgressBar.setProgress(minValue);
	}

	/**
	 * Marks the job as done; after the delay the listener is notified and the indicator is hidden.
	 */
	public void setJobDone() {
		// Uses the delay given to show; with plain show() it is 0.
		setJobDone(null);
	};

	/**
	 * Marks the job as failed; after one second the listener is notified and the indicator is hidden.
	 */
	public void setJobFailed() {
		setJobFailed(null);
	}

	/**
	 * Convenience method to update progress text and increment the progress bar.
	 */
	public void setProgressAndIncrement(String text) {
		setProgressText(text);
		incrementProgressBy(1);
	}

	/**
	 * Update the progress text and make it visible.
	 * 
	 * @param text
	 *            the text to be shown.
	 */

	public void setProgressText(String text) {
		mProgressText.setText(text);
		mProgressText.setVisibility(View.VISIBLE);
	}

	public void show() {
		mProgressIndicatorContainer.setVisibility(View.VISIBLE);
	}

	/**
	 * Shows the indicator; the delay is used before reporting a finished job.
	 */
	public void show(int delay, OnCallbackListener onCallbackListener) {
		show(delay, null, onCallbackListener);
	}

	/**
	 * Shows the indicator with an optional text; the delay is used before reporting a finished job.
	 */
	public void show(int delay, String text, OnCallbackListener onCallbackListener) {
		// Stored for later use by setJobDone; the failure path uses its own fixed delay.
		mDelay = delay;
		if (text != null) {
			setProgressText(text);
		}
		mOnCallbackListener = onCallbackListener;
		show();
	}

	/**
	 * Shows the indicator without a delay.
	 */
	public void show(OnCallbackListener onCallbackListener) {
		show(0, onCallbackListener);
	}

	public void setJobDone(String text) {
		final Context context = getContext();
		if (text != null) {
			setProgressText(text);
		}
		// Handler on the calling thread's looper, so this must run on a thread with a looper.
		new Handler().postDelayed(() -> {
            // The listener is skipped when the context is not an Activity or the Activity is
            // destroyed, but the indicator is still hidden.
            if (mOnCallbackListener != null && context instanceof Activity && !((Activity) context).isDestroyed()) {
                mOnCallbackListener.onJobDone(getContext());
            }
            hide();
        }, mDelay);

	}

	public void setJobFailed(String text) {
		final Context context = getContext();
		if (text != null) {
			setProgressText(text);
		}
		// Failure is always reported after 1000 ms, whatever delay show received.
		new Handler().postDelayed(() -> {
            if (mOnCallbackListener != null && context instanceof Activity && !((Activity) context).isDestroyed()) {
                mOnCallbackListener.onJobFailed();
            }
            hide();
        }, 1000);
	}
};
