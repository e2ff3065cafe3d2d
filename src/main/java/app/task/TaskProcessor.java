/*
 * Receives the end of an OSS task: on failure, the request plus a client exception and a service
 * exception; on completion, the request and its result.
 */
package app.task;

import com.alibaba.sdk.android.oss.ServiceException;

import app.model.TaskRequest;
import app.model.TaskResult;

public interface TaskProcessor<T1 extends TaskRequest, T2 extends TaskResult> {
    void onFailure(T1 task, com.alibaba.sdk.android.oss.ClientException clientException, ServiceException serviceException);
    void complete(T1 param, T2 result);
}
