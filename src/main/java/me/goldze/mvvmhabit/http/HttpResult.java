/*
 * Holds a decoded server reply: an int status, a message and a content member kept as either a
 * JsonArray or a JsonObject, depending on its JSON type. Callers pass an OkHttp Response or a raw
 * JSON string to parse, which fills the fields in place. They then test isOk() and read the
 * matching getter. Status 0 means success, so a reply with no status member also counts as ok.
 */
package me.goldze.mvvmhabit.http;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import androidx.annotation.Nullable;

import okhttp3.Response;

import okio.Okio;

@Keep
public class HttpResult<T> {
    private int status;
    private String message;
    private T content;
    /**
     * Starts empty rather than null, so getDataObject() and getDataJsonArray() return an empty
     * container when content was absent or of the other shape.
     */
    private  JsonObject dataObject = new JsonObject();;
    private JsonArray dataJsonArray = new JsonArray();

    @Nullable
    public T getContent() {
        return content;
    }
    public JsonArray getDataJsonArray() {
        return dataJsonArray;
    }
    public JsonObject getDataObject() {
        return dataObject;
    }
    public String getMessage() {
        return message;
    }
    public int getStatus() {
        return status;
    }
    public boolean isOk(){
        return status == 0;
    }


    /**
     * Reads the whole body as UTF-8. Any exception, including one from a null body or bad JSON, is
     * printed and marks the result failed (status -1), so isOk() is false.
     */
    public void parse(Response response){
        try {
            String json = Okio.buffer(response.body().source()).readUtf8();
            parse(json);
        }catch (Exception e){
            e.printStackTrace();
            setStatus(-1);
        }
    }

    public void setContent(T content) {
        this.content = content;
    }
    public void setDataJsonArray(JsonArray dataJsonArray) {
        this.dataJsonArray = dataJsonArray;
    }
    public void setDataObject(JsonObject dataObject) {
        this.dataObject = dataObject;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * A null or empty string returns at once and leaves every field as it was. Each member is read
     * only when present. A content member that is a primitive or JSON null matches neither branch
     * and changes nothing.
     */
    public void parse(String json){
        if (TextUtils.isEmpty(json)){
            return;
        }
        JsonObject ret = GsonUtils.fromJson(json, JsonObject.class);
        if (ret.has("status")){
            setStatus(ret.get("status").getAsInt());
        }
        if (ret.has("message")){
            setMessage(ret.get("message").getAsString());
        }
        JsonElement member = ret.get("content");
        if (member != null){
            if (member.isJsonArray()) {
                setDataJsonArray(member.getAsJsonArray());
            }else if (member.isJsonObject()){
                setDataObject(member.getAsJsonObject());
            }
        }

    }
}
