/*
 * Defines a protobuf-lite message on a shaded protobuf runtime with three fields: version (field
 * 1, an int), params (field 2, a nested KeyParams message) and keyValue (field 3, raw bytes).
 * Reads go straight to the private fields. Writes made through the nested Builder first copy its
 * working instance on write, then call the static *Of helpers that forward to the instance
 * setters. Every parse method and builder starts from the single DEFAULT_INSTANCE registered in
 * the static block. dynamicMethod answers the runtime's requests for new instances, builders,
 * schema info and a lazily created shared parser.
 */
package torrevo;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.CodedInputStream;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class KeyMessage extends GeneratedMessageLite<KeyMessage, KeyMessage.Builder> implements KeyMessageOrBuilder {
    /**
     * These numbers are the tags written on the wire; changing one stops old bytes from being read
     * into the same field.
     */
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * Volatile so the double-checked creation in dynamicMethod publishes a fully built parser to
     * other threads.
     */
    private static volatile Parser<KeyMessage> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final KeyMessage DEFAULT_INSTANCE;
    private ByteString keyValue_;
    private int version_;
    /**
     * Null means unset; hasParams reads this directly, while getParams substitutes the KeyParams
     * default.
     */
    private KeyParams params_;

    /**
     * Each setter or clear first calls copyOnWrite, so the working instance is copied before it
     * changes and a message already returned by build is not altered by later builder calls.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<KeyMessage, Builder> implements KeyMessageOrBuilder {
        public Builder() {
            // Starts from the shared default instance; the first mutation replaces it with a
            // private working copy.
            super(KeyMessage.defaultInstance());
        }

        @Override
        public boolean hasParams() {
            // Builder getters read the current working instance directly and do not copy it.
            return instance.hasParams();
        }

        public Builder clearVersion() {
            copyOnWrite();
            KeyMessage.clearVersionOf(instance);
            return this;
        }

        public Builder setVersion(int value) {
            copyOnWrite();
            KeyMessage.setVersionOf(instance, value);
            return this;
        }

        @Override
        public int getVersion() {
            return instance.getVersion();
        }

        public Builder clearKeyValue() {
            copyOnWrite();
            KeyMessage.clearKeyValueOf(instance);
            return this;
        }

        public Builder setKeyValue(ByteString value) {
            copyOnWrite();
            KeyMessage.setKeyValueOf(instance, value);
            return this;
        }

        @Override
        public KeyParams getParams() {
            return instance.getParams();
        }

        public Builder clearParams() {
            copyOnWrite();
            KeyMessage.clearParamsOf(instance);
            return this;
        }

        public Builder mergeParams(KeyParams value) {
            copyOnWrite();
            KeyMessage.mergeParamsOf(instance, value);
            return this;
        }

        @Override
        public ByteString getKeyValue() {
            return instance.getKeyValue();
        }

        /**
         * builderForValue is built at this moment, so later changes to that builder do not reach
         * this message.
         */
        public Builder setParamsFromBuilder(KeyParams.Builder builderForValue) {
            copyOnWrite();
            KeyMessage.setParamsOf(instance, builderForValue.build());
            return this;
        }

        public Builder setParams(KeyParams value) {
            copyOnWrite();
            KeyMessage.setParamsOf(instance, value);
            return this;
        }
    }

    public KeyMessage() {
        // Keeps keyValue_ non-null from construction, so getKeyValue never returns null.
        this.keyValue_ = ByteString.EMPTY;
    }

    public final void clearKeyValue() {
        // Resets to the default instance's value, which is ByteString.EMPTY because the default
        // comes from the same constructor.
        this.keyValue_ = getDefaultInstance()
                .getKeyValue();
    }

    public final void clearParams() {
        this.params_ = null;
    }

    public final void clearVersion() {
        this.version_ = 0;
    }

    public final void mergeParams(KeyParams value) {
        // getClass() serves as a null check: a null value throws NullPointerException before any
        // field changes, as in the setters below.
        value.getClass();
        // When nothing or only the default is held, value is stored as is. Otherwise the two are
        // merged by protobuf rules, where fields set in value override the current ones. Example:
        // current params with A=1, B=2 merged with a value setting only B=5 gives A=1, B=5.
        if (this.params_ == null || this.params_ == KeyParams.getDefaultInstance()) {
            this.params_ = value;
        } else {
            // buildPartial skips the initialization check, so the merged result is kept even if it
            // would not pass build.
            this.params_ = KeyParams.newBuilder(this.params_)
                    .mergeFrom(value)
                    .buildPartial();
        }
    }

    public final void setKeyValue(ByteString value) {
        value.getClass();
        this.keyValue_ = value;
    }

    public final void setParams(KeyParams value) {
        value.getClass();
        this.params_ = value;
    }

    public final void setVersion(int value) {
        // No range check; any int, including zero and negatives, is stored.
        this.version_ = value;
    }

    public static KeyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        // The no-argument form gives an empty builder; the prototype overload starts the builder
        // with that message's fields merged in.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(KeyMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static KeyMessage parseFrom(InputStream input) throws IOException {
        // Each parseFrom overload runs the shared parser against DEFAULT_INSTANCE. Malformed bytes
        // raise InvalidProtocolBufferException, and the stream variants also pass through
        // IOException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static KeyMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static KeyMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static KeyMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KeyMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static KeyMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static KeyMessage parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first, so several messages can follow each other on one
        // stream; returns null when the stream is already at its end.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static KeyMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static KeyMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static KeyMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KeyMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static KeyMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<KeyMessage> parser() {
        // Returns the lazily created shared parser from the GET_PARSER case of dynamicMethod.
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public boolean hasParams() {
        // Presence is tracked only for params; version and keyValue have no has-method, so zero or
        // empty cannot be told apart from unset.
        return this.params_ != null;
    }

    @Override
    public ByteString getKeyValue() {
        return this.keyValue_;
    }

    @Override
    public KeyParams getParams() {
        // Never returns null. An unset params yields the KeyParams default, so callers must use
        // hasParams to know whether one was set.
        return this.params_ == null ? KeyParams.getDefaultInstance() : this.params_;
    }

    @Override
    public int getVersion() {
        return this.version_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The runtime calls this for each operation it needs; arg0 and arg1 are not read by any
        // case here.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Names the private backing fields in field-number order. The runtime finds them
                // by name, so they must match the declared fields.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized read skips the lock once PARSER is
                // set, and the second read inside the lock stops two threads from each creating a
                // parser.
                Parser<KeyMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (KeyMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KeyMessage>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized every time; the SET case returns null without
                // storing anything.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static KeyMessage defaultInstance() {
        // Returns the same object as getDefaultInstance; the Builder constructor starts from it.
        return DEFAULT_INSTANCE;
    }

    static {
        // Creates and registers the default instance when the class loads, so the runtime can map
        // KeyMessage.class to it before any parse or builder call.
        KeyMessage defaultInstance = new KeyMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(KeyMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * The static *Of helpers give the Builder one entry point per operation on its working
     * instance; each forwards to the matching instance method.
     */
    public static void setVersionOf(KeyMessage instance, int value) {
        instance.setVersion(value);
    }

    public static void clearVersionOf(KeyMessage instance) {
        instance.clearVersion();
    }

    public static void setParamsOf(KeyMessage instance, KeyParams value) {
        instance.setParams(value);
    }

    public static void mergeParamsOf(KeyMessage instance, KeyParams value) {
        instance.mergeParams(value);
    }

    public static void clearParamsOf(KeyMessage instance) {
        instance.clearParams();
    }

    public static void setKeyValueOf(KeyMessage instance, ByteString value) {
        instance.setKeyValue(value);
    }

    public static void clearKeyValueOf(KeyMessage instance) {
        instance.clearKeyValue();
    }
}
