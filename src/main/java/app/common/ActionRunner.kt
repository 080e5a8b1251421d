/*
 * Runs work off the main thread with RxJava 2 and hands results back on the Android main thread.
 * Work arrives as a ResultAction that returns one value, an EmitterAction that drives the emitter
 * itself, or a ready Observable. The create helpers wrap that work, and the execute and run
 * helpers subscribe to it with an internal ActionObserver. That observer logs each event under the
 * operation name and passes it on to an optional caller listener. The callback variants adapt
 * plain lambdas into these interfaces, and the runDelayed pair fire a callback once on the main
 * thread after a millisecond timer.
 */
package app.common

import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import logging.Logger
import java.io.IOException
import java.util.concurrent.TimeUnit

object ActionRunner {
    interface DelayedCallback {
        fun onRun()
    }

    /**
     * The action may emit any number of items and must finish the stream itself; the helpers only
     * add an onError when doAction throws.
     */
    interface EmitterAction<T> {
        fun doAction(emitter: Emitter<in T>)
    }

    interface ResultAction {
        /**
         * A null return is not emitted; createObservableOn turns it into an error that names the
         * operation.
         */
        @Throws(IOException::class)
        fun doAction(): Any?
    }

    /**
     * The default no-op bodies let callers override only onNext, so an onError left alone drops
     * the failure silently. The Disposable passed to onSubscribe is discarded, so callers cannot
     * cancel subscriptions made through these helpers.
     */
    abstract class ActionObserver<T : Any> : Observer<T> {
        override fun onComplete() {}
        override fun onError(t: Throwable) {}
        abstract override fun onNext(result: T)
        override fun onSubscribe(d: Disposable) {}
    }

    // Create Observable Utilities
    fun createObservable(operation: String, action: ResultAction): Observable<Any> {
        return createObservableOn(operation, action, Schedulers.io(), AndroidSchedulers.mainThread())
    }

    fun createObservableOn(
        operation: String,
        action: ResultAction,
        schedulerOn: Scheduler,
        observeOn: Scheduler
    ): Observable<Any> {
        // Emits exactly one item and then completes, or emits one error. Any Throwable from
        // doAction, including IOException, goes to onError instead of escaping create.
        return Observable.create<Any> { subscriber ->
            try {
                val result = action.doAction()
                if (result != null) {
                    subscriber.onNext(result)
                    subscriber.onComplete()
                } else {
                    subscriber.onError(Exception("doAction for $operation returned null"))
                }
            } catch (e: Throwable) {
                subscriber.onError(e)
            }
        }.subscribeOn(schedulerOn).observeOn(observeOn)
    }

    fun <T : Any> createEmitterObservable(operation: String, action: EmitterAction<T>): Observable<T> {
        return createEmitterObservableOn(operation, action, Schedulers.io(), AndroidSchedulers.mainThread())
    }

    fun <T : Any> createEmitterObservableOn(
        operation: String,
        action: EmitterAction<T>,
        schedulerOn: Scheduler,
        observeOn: Scheduler
    ): Observable<T> {
        return Observable.create<T> { subscriber ->
            try {
                action.doAction(subscriber)
            } catch (e: Throwable) {
                // Unlike createObservableOn, a failure here is also reported through
                // ExceptionHelper before it is emitted.
                ExceptionHelper.logException(e)
                subscriber.onError(e)
            }
        }.subscribeOn(schedulerOn).observeOn(observeOn)
    }

    // Execute Action Utilities
    fun executeWithCallbacks(
        operation: String,
        action: () -> Any,
        onNextCallback: (result: Any) -> Unit,
        onErrorCallback: (t: Throwable?) -> Unit
    ) {
        // A throw from the lambda is caught in createObservableOn, so onErrorCallback always
        // receives a non-null Throwable despite its nullable parameter type.
        val callAction: ResultAction = object : ResultAction {
            override fun doAction(): Any? {
                // Failures inside action propagate and reach onErrorCallback once, through the
                // observer.
                return action()
            }
        }
        val listener: ActionObserver<Any> = object : ActionObserver<Any>() {
            override fun onNext(result: Any) {
                onNextCallback(result)
            }

            override fun onError(t: Throwable) {
                onErrorCallback(t)
            }
        }

        executeAction(operation, callAction, listener)
    }

    /**
     * With a null listener, events are only logged.
     */
    fun executeAction(operation: String, callAction: ResultAction, listener: ActionObserver<Any>?) {
        val observable: Observable<Any> = createObservable(operation, callAction)
        executeWithListener(operation, observable, listener)
    }

    /**
     * Forces IO subscription and main-thread delivery on the given observable. The wrapper logs
     * every event; onSubscribe is logged but not forwarded.
     */
    fun <T : Any> executeObservable(operation: String, observable: Observable<T>, listener: ActionObserver<T>?) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            object : ActionObserver<T>() {
                override fun onComplete() {
                    logMessage("$operation callAction.OnActionSubscriberListener.onComplete")
                    listener?.onComplete()
                }

                override fun onError(t: Throwable) {
                    logMessage("$operation callAction.OnActionSubscriberListener.onError")
                    listener?.onError(t)
                }

                override fun onNext(result: T) {
                    logMessage("$operation callAction.OnActionSubscriberListener.onNext")
                    listener?.onNext(result)
                }

                override fun onSubscribe(d: Disposable) {
                    logMessage("$operation callAction.OnActionSubscriberListener.onSubscribe")
                }
            })
    }

    /**
     * As with executeWithCallbacks, an error reaches onErrorCallback only once, through the
     * observer.
     */
    fun <T : Any> runEmitterWithCallbacks(
        callSource: String,
        action: EmitterAction<T>,
        onNext: (result: T) -> Unit,
        onError: (t: Throwable) -> Unit
    ) {
        val listener: ActionObserver<T> = object : ActionObserver<T>() {
            override fun onNext(result: T) {
                onNext.invoke(result)
            }

            override fun onError(t: Throwable) {
                onError.invoke(t)
            }
        }

        runEmitterAction(callSource, action, listener)
    }

    /**
     * Builds and subscribes in one call. A throw from doAction is logged through Logger here
     * rather than ExceptionHelper.
     */
    fun <T : Any> runEmitterAction(operation: String, action: EmitterAction<T>, listener: ActionObserver<T>?) {
        Observable.create<T> { subscriber -> invokeEmitter(operation, action, subscriber) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            object : ActionObserver<T>() {
                override fun onComplete() {
                    logMessage("$operation callAction.OnActionSubscriberListener.onComplete")
                    listener?.onComplete()
                }

                override fun onError(t: Throwable) {
                    logMessage("$operation callAction.OnActionSubscriberListener.onError")
                    listener?.onError(t)
                }

                override fun onNext(result: T) {
                    logMessage("$operation callAction.OnActionSubscriberListener.onNext")
                    listener?.onNext(result)
                }

                override fun onSubscribe(d: Disposable) {
                    logMessage("$operation callAction.OnActionSubscriberListener.onSubscribe")
                }
            })
    }

    /**
     * Observables from createObservable already carry their own subscribeOn and observeOn, and the
     * schedulers here are applied on top of them. Errors are logged with their stack through
     * Logger.forest.d before being forwarded.
     */
    fun <T : Any> executeWithListener(
        operation: String,
        observable: Observable<T>,
        listener: ActionObserver<T>?,
        schedulerOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ) {
        observable.subscribeOn(schedulerOn).observeOn(observeOn).subscribe(
            object : ActionObserver<T>() {
                override fun onNext(result: T) {
                    logMessage("$operation callAction.OnActionListener.onNext")
                    listener?.onNext(result)
                }

                override fun onError(t: Throwable) {
                    Logger.forest.d(t)
                    logMessage("$operation callAction.OnActionListener.onError")
                    listener?.onError(t)
                }

                override fun onComplete() {
                    logMessage("$operation callAction.OnActionListener.onComplete")
                    listener?.onComplete()
                }

                override fun onSubscribe(d: Disposable) {
                    logMessage("$operation callAction.OnActionListener.onSubscribe")
                }
            })
    }

    /**
     * Observable.timer emits a single 0L after delay milliseconds on RxJava's computation
     * scheduler, and observeOn moves the callback to the main thread. The lock covers only setting
     * up the timer, not the wait. For example, runDelayed(500) { ... } runs the block once, about
     * half a second later.
     */
    @Synchronized
    fun runDelayed(delay: Int, callback: () -> Unit) {
        Observable.timer(delay.toLong(), TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ActionObserver<Any>() {
                override fun onNext(result: Any) {
                    callback()
                }
            })
    }

    /**
     * A null callback still starts the timer; the tick is then ignored.
     */
    fun runDelayedCallback(delay: Int, callback: DelayedCallback?) {
        Observable.timer(delay.toLong(), TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ActionObserver<Any>() {
                override fun onNext(result: Any) {
                    callback?.onRun()
                }
            })
    }

    // Helpers
    private fun <T : Any> invokeEmitter(operation: String, action: EmitterAction<T>, subscriber: ObservableEmitter<T>) {
        try {
            // Logged before the action runs, so the trace shows that subscription happened even if
            // doAction throws.
            logMessage("$operation callAction.OnActionSubscriberListener.subscriber")
            action.doAction(subscriber)
        } catch (e: Throwable) {
            Logger.forest.d(e)
            subscriber.onError(e)
        }
    }

    private fun logMessage(message: String) {
        Logger.forest.log(message)
    }
}
