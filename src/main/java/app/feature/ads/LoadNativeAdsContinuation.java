/*
 * Coroutine body that starts a batch load of native ads for a NativeAdViewModel, run by
 * loadNativeAds on the main dispatcher. It builds an AdLoader, stores it in the model, and
 * requests a batch. The results arrive later through NativeAdCallback and NativeAdFailureListener.
 * Both read the stored loader to tell whether the batch has finished, and publish the collected
 * list once it has.
 */
package app.feature.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import gt.chat.assistant.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "gt.chat.assistant.ads.NativeAdController$loadNativeAds$2",
        f = "NativeAdController.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LoadNativeAdsContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final NativeAdViewModel viewModel;

    @Override
    public Object invoke(final CoroutineScope scope, final Continuation<? super Unit> continuation) {
        // Builds a fresh instance bound to the caller's continuation and runs its body at once,
        // with Unit as the resumed value.
        return new LoadNativeAdsContinuation(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Rethrows if the coroutine was resumed with a failure. The body has no suspension points,
        // so it runs through in one call.
        kotlin.ResultKt.throwOnFailure(result);
        // Five matches the count requested below. Once five or more ads are held, the load is
        // skipped.
        if (this.viewModel.nativeAds.size() >= 5) {
            return Unit.INSTANCE;
        }
        // Build the ad loader with the load and failure listeners, then request five native ads.
        final Context context = this.viewModel.context;
        final String adUnitId = context.getString(R.string.ad_unit_id);
        final NativeAdViewModel viewModel = this.viewModel;
        final NativeAdCallback nativeAdCallback = new NativeAdCallback(viewModel);
        final NativeAdFailureListener nativeAdFailureListener = new NativeAdFailureListener(this.viewModel);
        final com.google.android.gms.ads.AdLoader adLoader = new com.google.android.gms.ads.AdLoader.Builder(context, adUnitId).forNativeAd(nativeAdCallback).withAdListener(nativeAdFailureListener).build();
        // Stored before loadAds is called, because the callbacks call isLoading() on this field to
        // decide when to publish.
        viewModel.adLoader = adLoader;
        adLoader.loadAds(new AdRequest.Builder().build(), 5);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        // Called by the coroutine machinery to make a new instance tied to the given completion.
        // The value argument is not used.
        return (Continuation<Unit>) (Continuation) new LoadNativeAdsContinuation(this.viewModel, (Continuation) continuation);
    }

    public LoadNativeAdsContinuation(final NativeAdViewModel viewModel, final Continuation<? super LoadNativeAdsContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }
}
