/*
 * Function reference bound to one VolumeFadeLiveData: each invoke calls toggleMute on that
 * receiver once and returns Unit.
 */
package app.search;

import app.home.VolumeFadeLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MuteToggle extends FunctionReferenceImpl implements Function0 {
  public MuteToggle(VolumeFadeLiveData volumeFadeLiveData) {
    super(0, volumeFadeLiveData, VolumeFadeLiveData.class, "toggleMute", "toggleMute()V", 0);
  }

  @Override
  public Object invoke() {
    ((VolumeFadeLiveData) this.receiver).toggleMute();
    return Unit.INSTANCE;
  }
}
