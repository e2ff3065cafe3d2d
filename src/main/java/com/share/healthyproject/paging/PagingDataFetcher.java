/*
 * Base class for page loaders. It holds the request parameter map and the callback that receives
 * results, and subclasses implement fetchData and report back through that callback. The map
 * persists across fetches, so PagingHelper's pageNum and pageSize values overwrite the ones from
 * the previous request.
 */
package com.share.healthyproject.paging;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class PagingDataFetcher<T> {
    public Map<String, String> params = new HashMap<>();
    public DataCallback<T> callback;

    public void putParam(String key, String value) {
        // Null or empty values are stored as "", so the map never holds null values. A repeated
        // key replaces the earlier value.
        params.put(key, TextUtils.isEmpty(value) ? "" : value);
    }

    public void putParams(Map<String, String> newParams) {
        if (newParams != null) {
            for (Map.Entry<String, String> entry : newParams.entrySet()) {
                putParam(entry.getKey(), entry.getValue());
            }
        }
    }

    public Map<String, String> getParams() {
        // Returns the live map, not a copy, so a caller's changes affect every later request.
        return params;
    }

    public void removeParam(String key) {
        params.remove(key);
    }

    public void setCallback(DataCallback<T> callback) {
        this.callback = callback;
    }

    public abstract void fetchData(@NonNull LifecycleOwner lifecycleOwner);

    public interface DataCallback<T> {
        /**
         * pagedData is the response's whole data object, from which PagingHelper reads nextPage.
         * items is the parsed page, possibly empty.
         */
        void onSuccess(JsonObject pagedData, List<T> items);

        void onFailure(Throwable throwable);
    }
}
