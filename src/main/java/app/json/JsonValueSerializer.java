/*
 * Fastjson serializer that writes a springfox Json value's text straight into the output.
 */
package app.json;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;

import java.io.IOException;
import java.lang.reflect.Type;

import springfox.documentation.spring.web.json.Json;

// 将 springfox 的 Json 内容原样写出，不再二次序列化
public class JsonValueSerializer implements ObjectSerializer {
    public static final JsonValueSerializer INSTANCE = new JsonValueSerializer();

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features)
                      throws IOException {
        String s = ((Json) object).value();
        // No quoting or escaping is added, so the string must already be valid JSON; an object
        // that is not a Json fails the cast first.
        serializer.getWriter().write(s);
    }
}
