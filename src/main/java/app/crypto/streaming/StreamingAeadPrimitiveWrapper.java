/*
 * Adapts a Tink PrimitiveSet of StreamingAead into a single StreamingAead by building a
 * StreamingAeadWrapper, and registers one shared instance with the Tink Registry.
 */
package app.crypto.streaming;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.PrimitiveWrapper;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.StreamingAead;

/**
 * A {@link Registry} wrapper for the {@link StreamingAead} primitive.
 */
public class StreamingAeadPrimitiveWrapper
    implements PrimitiveWrapper<StreamingAead, StreamingAead> {
  public static final StreamingAeadPrimitiveWrapper INSTANCE =
      new StreamingAeadPrimitiveWrapper();

  public static void register() throws GeneralSecurityException {
    // Registration uses the shared INSTANCE, and any GeneralSecurityException from the Registry
    // propagates to the caller.
    Registry.registerPrimitiveWrapper(INSTANCE);
  }

  @Override
  public StreamingAead wrap(final PrimitiveSet<StreamingAead> primitives)
      throws GeneralSecurityException {
    // Fails with GeneralSecurityException when the set has no primary.
    return new StreamingAeadWrapper(primitives);
  }

  @Override
  public Class<StreamingAead> getPrimitiveClass() {
    return StreamingAead.class;
  }

  @Override
  public Class<StreamingAead> getInputPrimitiveClass() {
    return StreamingAead.class;
  }
}
