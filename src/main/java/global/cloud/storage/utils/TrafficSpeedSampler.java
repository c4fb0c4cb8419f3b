/*
 * A coroutine body that takes one sample of device-wide received and sent byte totals. It turns
 * the change since the monitor's previous sample into bytes per second using the monitor's
 * interval. It writes the new totals back into the monitor and returns the formatted download and
 * upload speeds as a Pair. The arithmetic assumes intervalMs elapsed between runs, because elapsed
 * time is never measured.
 */
package global.cloud.storage.utils;

import android.net.TrafficStats;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class TrafficSpeedSampler extends SuspendLambda implements Function2<Object, Object, Object> {
   public final NetworkSpeedMonitor monitor;

   public TrafficSpeedSampler(NetworkSpeedMonitor monitor, Continuation completion) {
      super(2, completion);
      this.monitor = monitor;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new TrafficSpeedSampler(this.monitor, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((TrafficSpeedSampler)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // TrafficStats returns UNSUPPORTED, which is -1, where counters are missing, and that yields
      // zero or meaningless deltas.
      long currentRxBytes = TrafficStats.getTotalRxBytes();
      long currentTxBytes = TrafficStats.getTotalTxBytes();
      NetworkSpeedMonitor monitor = this.monitor;
      long rxDelta = currentRxBytes - monitor.lastRxBytes;
      long millisPerSecond = 1000;
      long intervalMs = monitor.intervalMs;
      // bytes per second over the sampling interval
      long downloadSpeed = rxDelta * millisPerSecond / intervalMs;
      // Example: 2,000,000 bytes over a 2000 ms interval gives 2,000,000 × 1000 / 2000 = 1,000,000
      // bytes/s. Multiplying before dividing keeps intervals under one second exact. An intervalMs
      // of 0 throws ArithmeticException.
      long uploadSpeed = (currentTxBytes - monitor.lastTxBytes) * millisPerSecond / intervalMs;
      // Both totals are stored only after both deltas are computed, so the next run measures from
      // this sample.
      monitor.lastRxBytes = currentRxBytes;
      monitor.lastTxBytes = currentTxBytes;
      String downloadText = NetworkSpeedMonitor.formatSpeed(monitor, downloadSpeed);
      String uploadText = NetworkSpeedMonitor.formatSpeed(monitor, uploadSpeed);
      return new Pair(downloadText, uploadText);
   }
}
