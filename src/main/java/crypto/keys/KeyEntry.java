/*
 * Wraps a Tink KeyData proto and an output prefix type as a TinkKey. Whether the key material
 * counts as secret is worked out once, at construction, so hasSecret only returns the stored flag.
 * getKeyTemplate is not supported and always throws.
 */
package crypto.keys;

import com.google.crypto.tink.proto.KeyData;

import com.google.crypto.tink.tinkkey.TinkKey;

import com.google.crypto.tink.KeyTemplate;

import com.google.errorprone.annotations.Immutable;

/**
 * Key backed by a {@link KeyData} proto together with its template variant.
 */
@Immutable
public final class KeyEntry implements TinkKey {
  public final boolean keyMaterialPresent;
  public final KeyData keyData;
  public final KeyTemplate.OutputPrefixType options;

  public KeyEntry(KeyData keyData, KeyTemplate.OutputPrefixType options) {
    this.keyMaterialPresent = hasKeyMaterialType(keyData);
    this.keyData = keyData;
    this.options = options;
  }

  /**
   * Returns true for unknown, symmetric and private asymmetric material and false for any other
   * type, so a key whose material type is unknown is treated as secret.
   */
  public static boolean hasKeyMaterialType(KeyData keyData) {
    return keyData.getKeyMaterialType() == KeyData.KeyMaterialType.UNKNOWN_KEYMATERIAL
        || keyData.getKeyMaterialType() == KeyData.KeyMaterialType.SYMMETRIC
        || keyData.getKeyMaterialType() == KeyData.KeyMaterialType.ASYMMETRIC_PRIVATE;
  }

  @Override
  public boolean hasSecret() {
    return keyMaterialPresent;
  }

  @Override
  public KeyTemplate getKeyTemplate() {
    throw new UnsupportedOperationException();
  }

  public KeyTemplate.OutputPrefixType getOptions() {
    return options;
  }

  public KeyData getKeyData() {
    return keyData;
  }
}
