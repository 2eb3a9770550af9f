package zendelia;

/**
 * Response of the marketplace's GetVersion operation, which this program does not call.
 */
public class GetVersionResponse {

    public static class GetVersionResult {
    }
}
