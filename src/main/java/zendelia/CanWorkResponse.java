package zendelia;

/**
 * Response of the marketplace's CanWork operation, which this program does not call.
 */
public class CanWorkResponse {

    public static class CanWorkResult {
    }
}
