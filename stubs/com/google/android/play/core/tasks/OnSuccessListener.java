// Stand-in for the Play in-app update library, which no registry here serves: no update is ever available;
// the listener a Task hands its result to.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
  void onSuccess(ResultT result);
}
