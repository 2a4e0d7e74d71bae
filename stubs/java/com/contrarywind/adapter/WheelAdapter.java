// Stand-in for Android-PickerView's WheelAdapter (com.contrarywind), which no registry serves.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
