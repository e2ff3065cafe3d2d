// Stand-in for springfox's Json (springfox.documentation.spring.web.json): a JSON text held as a
// value, written out as it is.
package springfox.documentation.spring.web.json;

public class Json {
    private final String value;

    public Json(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
