/*
 * Reads the "nextPage" number from a paged-data object. It returns 0 when the object is null, when
 * the field is missing or not a JSON primitive, or when the primitive is not a number.
 * PagingHelper treats 0 as having no further page.
 */
package com.share.healthyproject.paging;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * @Description: nextPage解析
 */
public class NextPageParser {
    /**
     * 数据分页，解析nextPage
     *
     * @param pagedData
     */
    public static int parseNextPage(JsonObject pagedData) {
        int nextPage = 0;
        if (pagedData != null) {
            // The instanceof test also rejects the null returned for a missing key. Example:
            // {"nextPage":"3"} is a string primitive, so isNumber is false and the result is 0.
            if (pagedData.get("nextPage") instanceof JsonPrimitive) {
                JsonPrimitive jsonPrimitive = pagedData.get("nextPage").getAsJsonPrimitive();
                if (jsonPrimitive.isNumber()) {
                    nextPage = jsonPrimitive.getAsInt();
                }
            }
        }
        return nextPage;
    }
}
