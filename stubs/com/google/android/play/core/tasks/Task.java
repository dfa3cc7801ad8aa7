// Stand-in for the Play in-app update library, which no registry here serves: no update is ever available;
// a task here is always complete, so a success listener is called at once with the result.
package com.google.android.play.core.tasks;

public final class Task<ResultT> {
  private final ResultT result;

  public Task(ResultT result) {
    this.result = result;
  }

  public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
    listener.onSuccess(result);
    return this;
  }
}
