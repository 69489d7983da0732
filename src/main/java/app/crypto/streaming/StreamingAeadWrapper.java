/*
 * Presents a PrimitiveSet of StreamingAead as one StreamingAead. Encrypting streams and channels
 * come from the set's primary primitive. Every decrypting stream or channel is built by a helper
 * that receives the whole set together with the ciphertext source and the associated data.
 */
package app.crypto.streaming;

import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.SeekableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.security.GeneralSecurityException;

import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.StreamingAead;

/**
 * The wrapper implementing the primitive {@link StreamingAead} from {@link PrimitiveSet}.
 */
final public class StreamingAeadWrapper implements StreamingAead {
  public PrimitiveSet<StreamingAead> primitives;

  public StreamingAeadWrapper(PrimitiveSet<StreamingAead> primitives)
      throws GeneralSecurityException {
    // Checked up front so the encrypting methods can dereference getPrimary() without a null
    // check.
    if (primitives.getPrimary() == null) {
      throw new GeneralSecurityException("Missing primary primitive.");
    }
    this.primitives = primitives;
  }

  @Override
  public InputStream newDecryptingStream(InputStream ciphertextSource, byte[] aad)
      throws GeneralSecurityException, IOException {
    return new DecryptingStream(primitives, ciphertextSource, aad);
  }

  @Override
  public OutputStream newEncryptingStream(OutputStream ciphertextDestination, byte[] aad)
      throws GeneralSecurityException, IOException {
    // The primary is read from the set on each call, and its own stream is returned directly, so
    // the ciphertext is written exactly as that primitive produces it.
    return primitives.getPrimary().getPrimitive().newEncryptingStream(ciphertextDestination, aad);
  }

  @Override
  public WritableByteChannel newEncryptingChannel(
      WritableByteChannel ciphertextDestination, byte[] aad)
      throws GeneralSecurityException, IOException {
    return primitives.getPrimary().getPrimitive().newEncryptingChannel(ciphertextDestination, aad);
  }

  @Override
  public ReadableByteChannel newDecryptingChannel(
      ReadableByteChannel ciphertextChannel, byte[] aad)
      throws GeneralSecurityException, IOException {
    return new DecryptingChannel(primitives, ciphertextChannel, aad);
  }

  /**
   * SeekableByteChannel needs Android API level 24, which the annotation records for callers.
   */
  @Override
  @RequiresApi(24)
  public SeekableByteChannel newSeekableDecryptingChannel(
      SeekableByteChannel ciphertextSeekableChannel, byte[] aad)
      throws GeneralSecurityException, IOException {
    return new SeekableDecryptingChannel(primitives, ciphertextSeekableChannel, aad);
  }
}
