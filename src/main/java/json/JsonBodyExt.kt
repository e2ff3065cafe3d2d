package json

import app.config2.JsonBodies
import okhttp3.RequestBody

/** The map as a JSON request body (see [JsonBodies.toJsonBody]). */
fun HashMap<String, Any>.toJsonBody(): RequestBody = JsonBodies.toJsonBody(this)
