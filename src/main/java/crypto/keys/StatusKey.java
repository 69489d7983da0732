package crypto.keys;

import com.google.crypto.tink.internal.KeyStatusTypeProtoConverter;

import com.google.crypto.tink.tinkkey.TinkKey;

/**
 * Key with an id whose proto status is converted before it is handed to the base class.
 */
public final class StatusKey extends com.google.crypto.tink.tinkkey.KeyHandle {
  public StatusKey(TinkKey originalParameters, com.google.crypto.tink.proto.KeyStatusType status, int keyId) {
    // The status goes through KeyStatusTypeProtoConverter.fromProto before the base class sees it; parameters and keyId pass
    // through unchanged.
    super(originalParameters, KeyStatusTypeProtoConverter.fromProto(status), keyId);
  }
}
