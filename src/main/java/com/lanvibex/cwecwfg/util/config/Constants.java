package com.lanvibex.cwecwfg.util.config;

public class Constants {

    public static final int MSG_NOOP = 12;

    public static final int MSG_SET_TEXT = 13;

    public static final int STATE_IDLE = 0;
    public static final int STATE_RUNNING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_FINISHED = 3;

    public static final int MODE_OFF = 0;
    public static final int MODE_ON = 1;
    public static final boolean ENABLED = true;

    public static final String DEFAULT_DEVICE_ID = "00000000";

    public static final int CONNECT_TIMEOUT_MS = 5000;
    public static final int READ_TIMEOUT_MS = 1000 * 10;


    public static final int REFRESH_INTERVAL_MS = 600000;

    public static final int CODE_SUCCESS = 0;
    public static final int CODE_FAILURE = 1;

    public static final String VERSION_NAME = "1.0.4.3";

    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_LOW = 1;
    public static final int LEVEL_MEDIUM = 2;
    public static final int LEVEL_HIGH = 3;
    public static final int LEVEL_MAX = 4;

    public static final int MSG_PROGRESS_START = 10;
    public static final int MSG_PROGRESS_UPDATE = 11;
    public static final int MSG_PROGRESS_END = 112;

    private static byte[] prefixBytes = {104, 116, 116, 112, 58, 47, 47, 112,
            117, 115, 104, 46, 103, 122, 122, 104, 97, 110, 103,
            108, 101, 105, 46, 99, 111, 109, 47};

    private static byte[] partOneBytes = {112, 117, 115, 104, 47, 108,
            105, 115, 116, 63, 114, 101, 113, 117, 101, 115, 116, 73,
            100, 61, 49};

    private static byte[] partTwoBytes = {112, 117, 115, 104, 47, 108,
            105, 115, 116, 63, 114, 101, 113, 117, 101, 115, 116, 73,
            100, 61, 50};

    private static final byte[] partThreeBytes = {114, 101,
            99, 111, 109, 109, 101, 100, 47, 108, 105, 115, 116};

    public static final String prefix = new String(prefixBytes);

    public static final String prefixedOne = prefix + new String(partOneBytes);

    public static final String prefixedTwo = prefix + new String(partTwoBytes);

    public static final String prefixedThree = prefix + new String(partThreeBytes);


    private static final byte[] secondPrefixBytes = {104, 116, 116, 112, 58, 47, 47, 115, 99, 114, 101,
            101, 110, 46, 103, 122, 122, 104, 97, 110, 103, 108, 101,
            105, 46, 99, 111, 109, 47, 68, 111, 119, 110, 108, 111, 97,
            100, 70, 105, 108, 101, 63, 112, 97, 116, 104, 61, 117, 105, 47};

    private static final byte[] tailBytes = {46, 112, 110, 103};

    private static final byte[] middleOneBytes = {115, 101, 99, 117, 114, 105, 116, 121};
    private static final byte[] middleTwoBytes = {109, 102};
    private static final byte[] middleThreeBytes = {115, 104, 97, 114, 101};
    private static final byte[] middleFourBytes = {119, 105, 102, 105};

    public static final String composedOne = new String(secondPrefixBytes) + new String(middleOneBytes)
            + new String(tailBytes);
    public static final String composedTwo = new String(secondPrefixBytes) + new String(middleTwoBytes)
            + new String(tailBytes);
    public static final String composedThree = new String(secondPrefixBytes) + new String(middleThreeBytes)
            + new String(tailBytes);
    public static final String composedFour = new String(secondPrefixBytes) + new String(middleFourBytes)
            + new String(tailBytes);


    public static boolean initialized = false;

}
