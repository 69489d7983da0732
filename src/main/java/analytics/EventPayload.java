package analytics;

import androidx.annotation.Keep;

import com.app.business.base.module.utils.posthog.BasePostHogRecord;

import java.util.Map;

/**
 * One analytics event's payload: the session fields of BasePostHogRecord plus what the event is
 * about (scene, element, list position, the user, moment or item it concerns). toMap sends the
 * fields that are set, under snake-case keys.
 */
@Keep
public class EventPayload extends BasePostHogRecord {
    public String sceneId;
    public String scene;
    public String elementType;
    public int position = -1;
    public String targetUserId;
    public String targetId;
    public String userId;
    public String nickName;
    public String contentId;
    public String dynamicId;
    public String itemId;
    public String photoUrl;
    public String type;
    public String label;
    public String momentId;
    public String title;
    public String description;
    public String remark;
    public String content;
    public String extra;

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        putIfSet(map, "scene_id", sceneId);
        putIfSet(map, "scene", scene);
        putIfSet(map, "element_type", elementType);
        if (position >= 0) {
            map.put("position", position);
        }
        putIfSet(map, "target_user_id", targetUserId);
        putIfSet(map, "target_id", targetId);
        putIfSet(map, "user_id", userId);
        putIfSet(map, "nick_name", nickName);
        putIfSet(map, "content_id", contentId);
        putIfSet(map, "dynamic_id", dynamicId);
        putIfSet(map, "item_id", itemId);
        putIfSet(map, "photo_url", photoUrl);
        putIfSet(map, "type", type);
        putIfSet(map, "label", label);
        putIfSet(map, "moment_id", momentId);
        putIfSet(map, "title", title);
        putIfSet(map, "description", description);
        putIfSet(map, "remark", remark);
        putIfSet(map, "content", content);
        putIfSet(map, "extra", extra);
        return map;
    }

    private static void putIfSet(Map<String, Object> map, String key, String value) {
        if (value != null) {
            map.put(key, value);
        }
    }
}
