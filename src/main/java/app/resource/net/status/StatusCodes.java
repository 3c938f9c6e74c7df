package app.resource.net.status;

/**
 * Result codes a Message carries: success, finish, the generic failure and the numbered failures
 * that Message.getFailMessage keeps as they are.
 */
public final class StatusCodes {
    public static final StatusCodes INSTANCE = new StatusCodes();

    public static final Status SUCCESS = new Status(0);
    public static final Status FINISH = new Status(1);
    public static final Status FAIL = new Status(-1);
    public static final Status FIRST_FAIL = new Status(-101);
    public static final Status SECOND_FAIL = new Status(-102);
    public static final Status THIRD_FAIL = new Status(-103);
    public static final Status FOURTH_FAIL = new Status(-104);
    public static final Status FIFTH_FAIL = new Status(-105);
    public static final Status SIXTH_FAIL = new Status(-106);
    public static final Status SEVENTH_FAIL = new Status(-107);

    public static final class Status {
        public final int code;

        Status(int code) {
            this.code = code;
        }
    }
}
