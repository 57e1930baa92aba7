// Stand-in for the image picker's com.github.dhaval2404.imagepicker.listener.ResultListener (not
// served by Maven Central): receives the choice made in the picker's source dialog.
package com.github.dhaval2404.imagepicker.listener;

public interface ResultListener<T> {
    void onResult(T t);
}
