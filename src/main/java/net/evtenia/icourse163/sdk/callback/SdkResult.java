/*
 * Carries one answer: the server's code, a message or single value in result (such as the openUid
 * after login), and the typed payload in data, which is null on a refusal.
 */
package net.evtenia.icourse163.sdk.callback;

/**
 * 接口返回结果
 */
public class SdkResult<T> {

    private Integer code;
    private String result;
    private T data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
