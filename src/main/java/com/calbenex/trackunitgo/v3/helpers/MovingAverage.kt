/*
 * Keeps the last `period` samples in a ring buffer and returns their sum divided by period after
 * each new sample.
 */
package com.calbenex.trackunitgo.v3.helpers

import timber.log.Timber

class MovingAverage(var period: Int = 5) {

    private var samples: ArrayList<Double> = ArrayList()
    var sampleCount = 0

    fun addSample(sample: Double): Double {
        sampleCount++

        val currentPosition = (sampleCount - 1) % period
        if (currentPosition >= samples.size) {
            samples.add(sample)
        } else {
            samples[currentPosition] = sample
        }
        val sum = samples.reduce { acc, it -> acc + it }

        // Divides by period even before the buffer is full. With period 5, a first sample of 10
        // gives 2.0.
        val average = sum / period
        Timber.d("Average: $average")

        return average
    }
}
