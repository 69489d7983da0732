package app.crypto.streaming;

import com.google.crypto.tink.proto.AesCtrHmacStreamingKeyFormat;
import com.google.crypto.tink.proto.AesCtrHmacStreamingParams;
import com.google.crypto.tink.proto.AesGcmHkdfStreamingKeyFormat;
import com.google.crypto.tink.proto.AesGcmHkdfStreamingParams;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.HmacParams;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingKeyManager;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingKeyManager;

/**
 * Key templates for {@code StreamingAead}.
 */
public final class StreamingAeadKeyTemplates {
  /**
   * This key template specifies AES128_CTR_HMAC_SHA256 with a 32 bytes tag, 16 bytes derived key
   * and segment size 4 KiB.
   */
  public static final KeyTemplate AES128_CTR_HMAC_SHA256_4KB =
      createAesCtrHmacKey(
          /* mainKeySize= */ 16,
          HashType.SHA256,
          /* derivedKeySize= */ 16,
          HashType.SHA256,
          /* tagSize= */ 32,
          /* ciphertextSegmentSize= */ 4096);

  /**
   * This key template specifies AES128_CTR_HMAC_SHA256 with a 32 bytes tag, 16 bytes derived key
   * and segment size 1 MiB.
   */
  public static final KeyTemplate AES128_CTR_HMAC_SHA256_1MB =
      createAesCtrHmacKey(
          /* mainKeySize= */ 16,
          HashType.SHA256,
          /* derivedKeySize= */ 16,
          HashType.SHA256,
          /* tagSize= */ 32,
          /* ciphertextSegmentSize= */ 1048576);

  /**
   * This key template specifies AES256_CTR_HMAC_SHA256 with a 32 bytes tag, 32 bytes derived key
   * and segment size 4 KiB.
   */
  public static final KeyTemplate AES256_CTR_HMAC_SHA256_4KB =
      createAesCtrHmacKey(
          /* mainKeySize= */ 32,
          HashType.SHA256,
          /* derivedKeySize= */ 32,
          HashType.SHA256,
          /* tagSize= */ 32,
          /* ciphertextSegmentSize= */ 4096);

  /**
   * This key template specifies AES256_CTR_HMAC_SHA256 with a 32 bytes tag, 32 bytes derived key
   * and segment size 1 MiB.
   */
  public static final KeyTemplate AES256_CTR_HMAC_SHA256_1MB =
      createAesCtrHmacKey(
          /* mainKeySize= */ 32,
          HashType.SHA256,
          /* derivedKeySize= */ 32,
          HashType.SHA256,
          /* tagSize= */ 32,
          /* ciphertextSegmentSize= */ 1048576);

  /**
   * This key template specifies AES128_GCM_HKDF with a 16 bytes derived key and segment size 4
   * KiB.
   */
  public static final KeyTemplate AES128_GCM_HKDF_4KB =
      createAesGcmHkdfKey(
          /* mainKeySize= */ 16,
          HashType.SHA256,
          /* derivedKeySize= */ 16,
          /* ciphertextSegmentSize= */ 4096);

  /**
   * This key template specifies AES128_GCM_HKDF with a 16 bytes derived key and segment size 1
   * MiB.
   */
  public static final KeyTemplate AES128_GCM_HKDF_1MB =
      createAesGcmHkdfKey(
          /* mainKeySize= */ 16,
          HashType.SHA256,
          /* derivedKeySize= */ 16,
          /* ciphertextSegmentSize= */ 1048576);

  /**
   * This key template specifies AES256_GCM_HKDF with a 32 bytes derived key and segment size 4
   * KiB.
   */
  public static final KeyTemplate AES256_GCM_HKDF_4KB =
      createAesGcmHkdfKey(
          /* mainKeySize= */ 32,
          HashType.SHA256,
          /* derivedKeySize= */ 32,
          /* ciphertextSegmentSize= */ 4096);

  /**
   * This key template specifies AES256_GCM_HKDF with a 32 bytes derived key and segment size 1
   * MiB.
   */
  public static final KeyTemplate AES256_GCM_HKDF_1MB =
      createAesGcmHkdfKey(
          /* mainKeySize= */ 32,
          HashType.SHA256,
          /* derivedKeySize= */ 32,
          /* ciphertextSegmentSize= */ 1048576);

  /**
   * Builds a template for AesCtrHmacStreamingKeyManager. hkdfHashType and derivedKeySize feed key
   * derivation, while tagHashType and tagSize go only into the HMAC parameters. The constants
   * above always pass a derivedKeySize equal to mainKeySize: 16 for the AES128 names, 32 for the
   * AES256 names.
   */
  public static KeyTemplate createAesCtrHmacKey(
      int mainKeySize,
      HashType hkdfHashType,
      int derivedKeySize,
      HashType tagHashType,
      int tagSize,
      int ciphertextSegmentSize) {
    HmacParams hmacParams =
        HmacParams.newBuilder().setHash(tagHashType).setTagSize(tagSize).build();
    AesCtrHmacStreamingParams params =
        AesCtrHmacStreamingParams.newBuilder()
            .setCiphertextSegmentSize(ciphertextSegmentSize)
            .setDerivedKeySize(derivedKeySize)
            .setHkdfHashType(hkdfHashType)
            .setHmacParams(hmacParams)
            .build();
    AesCtrHmacStreamingKeyFormat format =
        AesCtrHmacStreamingKeyFormat.newBuilder().setParams(params).setKeySize(mainKeySize).build();
    // The type URL is read from the key manager's own template so this template names the same key
    // type that manager reports. RAW means no key-id prefix is configured for outputs.
    return KeyTemplate.newBuilder()
        .setTypeUrl(AesCtrHmacStreamingKeyManager.aes128CtrHmacSha2564KBTemplate().getTypeUrl())
        .setValue(format.toByteString())
        .setOutputPrefixType(OutputPrefixType.RAW)
        .build();
  }

  /**
   * Same shape as createAesCtrHmacKey but with no HMAC parameters. ciphertextSegmentSize is in
   * bytes: 4096 for the 4 KiB templates and 1048576 (1024 * 1024) for the 1 MiB ones.
   */
  public static KeyTemplate createAesGcmHkdfKey(
      int mainKeySize, HashType hkdfHashType, int derivedKeySize, int ciphertextSegmentSize) {
    AesGcmHkdfStreamingParams params =
        AesGcmHkdfStreamingParams.newBuilder()
            .setCiphertextSegmentSize(ciphertextSegmentSize)
            .setDerivedKeySize(derivedKeySize)
            .setHkdfHashType(hkdfHashType)
            .build();
    AesGcmHkdfStreamingKeyFormat format =
        AesGcmHkdfStreamingKeyFormat.newBuilder().setKeySize(mainKeySize).setParams(params).build();
    // Type URL and RAW prefix follow the same rule as in createAesCtrHmacKey.
    return KeyTemplate.newBuilder()
        .setTypeUrl(AesGcmHkdfStreamingKeyManager.aes128GcmHkdf4KBTemplate().getTypeUrl())
        .setValue(format.toByteString())
        .setOutputPrefixType(OutputPrefixType.RAW)
        .build();
  }
}
