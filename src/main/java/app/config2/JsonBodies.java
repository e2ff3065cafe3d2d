/*
 * Builds JSON request bodies with the application/json media type from maps, from a single key, or
 * from nothing, serializing through Gson.
 */
package app.config2;

import com.blankj.utilcode.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 常用 JSON Request Body 工具
 */
public class JsonBodies {

    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json;charset=utf-8");

    /**
     * 将 Map 数据转换为 JSON 格式的 RequestBody
     */
    public static RequestBody toJsonBody(HashMap<String, Object> paramsMap) {
        return RequestBody.create(JSON_MEDIA_TYPE, GsonUtils.toJson(paramsMap));
    }

    public static RequestBody emptyJsonBody() {
        JSONObject params = new JSONObject();
        // An empty JSONObject serializes to "{}", giving a valid JSON body where an endpoint
        // expects one.
        return RequestBody.create(JSON_MEDIA_TYPE, params.toString());
    }

    public static RequestBody singleIntField(String key, int value) {
        Map<String, Object> params = new HashMap<>();
        // The int is boxed, so singleIntField("type", 2), for example, produces {"type":2} with a
        // numeric, unquoted value.
        params.put(key, value);
        return RequestBody.create(JSON_MEDIA_TYPE, GsonUtils.toJson(params));
    }

    public static RequestBody singleStringField(String key, String value) {
        Map<String, Object> params = new HashMap<>();
        // Unlike singleIntField, the value is written as a quoted JSON string, e.g. {"id":"7"}.
        params.put(key, value);
        return RequestBody.create(JSON_MEDIA_TYPE, GsonUtils.toJson(params));
    }

    public static RequestBody fromStringMap(HashMap<String, String> paramsMap) {
        return RequestBody.create(JSON_MEDIA_TYPE, GsonUtils.toJson(paramsMap));
    }

}
