// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMUserUpdateParams (name and avatar; null leaves a field as it is).
package com.netease.nimlib.sdk.v2.user.params;

public class V2NIMUserUpdateParams {
    private final String name;
    private final String avatar;

    private V2NIMUserUpdateParams(String name, String avatar) {
        this.name = name;
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public static final class V2NIMUserUpdateParamsBuilder {
        private String name;
        private String avatar;

        public static V2NIMUserUpdateParamsBuilder builder() {
            return new V2NIMUserUpdateParamsBuilder();
        }

        public V2NIMUserUpdateParamsBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public V2NIMUserUpdateParamsBuilder withAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public V2NIMUserUpdateParams build() {
            return new V2NIMUserUpdateParams(name, avatar);
        }
    }
}
