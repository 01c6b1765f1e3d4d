package com.android.variables;

/** The data-binding variable and property ids of the whole app. */
public class BR {
  /**
   * _all (0) means every property changed. Bindings store these ids as ints, so renumbering
   * requires rebuilding every module that uses them.
   */
  public static final int _all = 0;
  public static final int activeTask = 1;
  public static final int channelInfo = 2;
  public static final int countdown = 3;
  public static final int currentFrequency = 4;
  public static final int data = 5;
  public static final int frequencyText = 6;
  public static final int id = 7;
  public static final int item = 8;
  public static final int level = 9;
  public static final int navigation = 10;
  public static final int newsData = 11;
  public static final int score = 12;
  public static final int selectedTask = 13;
  public static final int signInInfo = 14;
  public static final int status = 15;
  public static final int styledText = 16;
  public static final int subtitle = 17;
  public static final int summary = 18;
  public static final int task = 19;
  public static final int time = 20;
  public static final int tips = 21;
  public static final int title = 22;
  public static final int turntableData = 23;
  public static final int userInfo = 24;
  /**
   * A second alphabetical run starts here; ids 25 to 31 do not follow the order of the block
   * above.
   */
  public static final int binding = 25;
  public static final int creditConfig = 26;
  public static final int dataBinding = 27;
  public static final int selectedItem = 28;
  public static final int showDivider = 29;
  public static final int taskData = 30;
  public static final int user = 31;
}
