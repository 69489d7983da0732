package crypto.keys;

import com.google.crypto.tink.internal.f_2;

import torrevo.KeyStatus;

import keyhandle.Key;

/**
 * Key with an id whose proto status is converted before it is handed to the base class.
 */
public final class StatusKey extends keyhandle.AbstractKey {
  public StatusKey(Key originalParameters, KeyStatus status, int keyId) {
    // The status goes through f_2.a before the base class sees it; parameters and keyId pass
    // through unchanged.
    super(originalParameters, f_2.a(status), keyId);
  }
}
