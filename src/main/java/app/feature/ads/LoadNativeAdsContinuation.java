package app.feature.ads;

import android.content.Context;
import android.os.RemoteException;

import g.c.b.b.e.a.dd;
import g.c.b.b.e.a.hg;
import g.c.b.b.e.a.i1;
import g.c.b.b.e.a.j1;
import g.c.b.b.e.a.ns2;
import g.c.b.b.e.a.nt2;
import g.c.b.b.e.a.qt2;
import g.c.b.b.e.a.st2;
import g.c.b.b.e.a.us2;
import g.c.b.b.e.a.x1;
import g.c.b.b.e.a.y1;

import gt.chat.assistant.R;

import java.util.Objects;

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
        // Builds a fresh instance per call and runs it directly. invokeSuspend never suspends, so
        // this always returns Unit.
        return new LoadNativeAdsContinuation(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        kotlin.ResultKt.throwOnFailure(o);
        // Five matches the count requested below. Only an exact count of five skips the load.
        if (this.viewModel.nativeAds.size() == 5) {
            return Unit.INSTANCE;
        }
        // Build the ad loader with the load and failure listeners, then request five native ads.
        final Context context = this.viewModel.context;
        final String string = context.getString(R.string.ad_unit_id);
        g.c.b.b.a.x.a.h(context, "context cannot be null");
        final qt2 b = st2.j.b;
        final dd listenerHolder = new dd();
        // Fails with NullPointerException before any listener or loader is created.
        Objects.requireNonNull(b);
        final g.c.b.b.e.a.p_2 builder = (g.c.b.b.e.a.p_2) new nt2(b, context, string, listenerHolder).d(context, false);
        final NativeAdViewModel viewModel = this.viewModel;
        final NativeAdCallback nativeAdCallback = new NativeAdCallback(viewModel);
        // A registration failure is only logged, and building continues without that listener.
        try {
            builder.W2(new hg(nativeAdCallback));
        }
        catch (RemoteException ex) {
            g.c.b.b.a.x.a.H3("Failed to add google native ad listener", ex);
        }
        final NativeAdFailureListener nativeAdFailureListener = new NativeAdFailureListener(this.viewModel);
        try {
            builder.F1(new ns2(nativeAdFailureListener));
        }
        catch (RemoteException ex2) {
            g.c.b.b.a.x.a.H3("Failed to set AdListener.", ex2);
        }
        com.google.android.gms.ads.AdLoader adLoader;
        try {
            adLoader = new com.google.android.gms.ads.AdLoader(context, builder.c(), us2.a);
        }
        catch (RemoteException ex3) {
            g.c.b.b.a.x.a.s3("Failed to build AdLoader.", ex3);
            final y1 fallback = new y1();
            adLoader = new com.google.android.gms.ads.AdLoader(context, new x1(fallback), us2.a);
        }
        // Stored before the request so the callbacks read this loader and not an earlier one.
        viewModel.adLoader = adLoader;
        final com.google.android.gms.ads.AdLoader loader = this.viewModel.adLoader;
        final i1 requestBuilder = new i1();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        final j1 request = new j1(requestBuilder);
        try {
            // Requests five ads, the same count the early return checks.
            loader.c.f1(loader.a.a(loader.b, request), 5);
        }
        catch (RemoteException ex4) {
            g.c.b.b.a.x.a.s3("Failed to load ads.", ex4);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadNativeAdsContinuation(this.viewModel, (Continuation) continuation);
    }

    public LoadNativeAdsContinuation(final NativeAdViewModel viewModel, final Continuation<? super LoadNativeAdsContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }
}
