/*
 * Declares callbacks for a failure with an Exception or a success with a result object.
 */
package com.valmenex;

public interface ResultCallback {
    void onFailure(Exception exc);

    void onSuccess(Object obj);
}
