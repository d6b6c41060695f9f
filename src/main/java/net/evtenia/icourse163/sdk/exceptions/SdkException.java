/*
 * Unchecked exception for SDK failures, so methods may throw it without declaring it.
 */
package net.evtenia.icourse163.sdk.exceptions;

public class SdkException extends RuntimeException{

    static final long serialVersionUID = 1L;

    public SdkException(){
    }

    public SdkException(String message){
        super(message);
    }
}
