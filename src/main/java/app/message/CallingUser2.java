/*
 * Holds one call participant's identity, display details, channel presence, media availability and
 * volume as public fields. Two instances are equal when their userId values match, whatever the
 * other fields hold.
 */
package app.message;

import java.util.Objects;

public class CallingUser2 {
    public String userId;
    public String avatar;   // user avatar/userAvatar
    public String userName;
    public boolean isEnter; // whether in channel
    public boolean isAudioAvailable; // whether audio available
    public boolean isVideoAvailable; // whether video available
    public int volume;
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        CallingUser2 that = (CallingUser2) obj;
        // Objects.equals treats two null userIds as equal, so two users without ids compare equal.
        return Objects.equals(userId, that.userId);
    }

    @Override
    public String toString() {
        return "CallingUserModel{" +
                "userId='" + userId +
                ", userAvatar='" + avatar +
                ", userName='" + userName +
                ", isEnter=" + isEnter +
                ", isAudioAvailable=" + isAudioAvailable +
                ", isVideoAvailable=" + isVideoAvailable +
                ", volume=" + volume +
                '}';
    }
}
