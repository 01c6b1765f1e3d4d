package com.android.news.credit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.news.credit.databinding.ViewBalanceNewsBindingImpl;
import com.android.strings.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 映射关联表中所有Layout
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to this module's local index. SparseIntArray returns 0 for a missing
   * key, so 0 means the layout is not handled here.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

  static {
    LAYOUT_IDS.put(R.layout.view_balance_news, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Layouts from these modules are bound by their own mappers. The capacity of 8 matches the
    // eight entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.base.DataBinderMapperImpl());
    result.add(new com.android.credit.DataBinderMapperImpl());
    result.add(new com.android.library.DataBinderMapperImpl());
    result.add(new com.android.news.DataBinderMapperImpl());
    result.add(new com.android.turntable.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zin.base.third.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // Any layout id not in LAYOUT_IDS falls through to null.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A bound root must carry a tag. A missing tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
        switch(localizedLayoutId) {
          case  1: {
            // Only a String tag is accepted. Any other tag type throws, with the tag appended to
            // the message.
            if (tag instanceof String) {
              return new ViewBalanceNewsBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
          }
        }
    }
    return null;
  }
    @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag both give 0, the same "not found" value getLayoutId uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array gives null. Even a tagged first view of a known layout gives null,
    // because this layout binds only from a single root view.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
        return null;
      }

    return null;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids outside 0..38 return null from the SparseArray.
    return InnerBrLookup.sKeys.get(id);
  }

    public static class InnerBrLookup {
    /**
     * Holds the 39 ids 0 to 38.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(39);

    static {
        sKeys.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(1, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(3, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(4, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(5, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(6, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(7, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(8, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(9, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(10, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(11, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(12, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(13, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(14, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(15, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(16, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(17, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(18, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(19, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(20, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(21, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(22, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(23, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(24, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(25, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(26, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(27, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(28, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(29, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(30, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(31, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(32, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(33, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(34, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(35, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(36, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(37, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sKeys.put(38, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
        sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.android.news.credit.R.layout.view_balance_news);
    }
    }
}
