package zendelia;

/**
 * Response of the marketplace's IsAbilitato operation, which this program does not call.
 */
public class IsAbilitatoResponse {

    public static class IsAbilitatoResult {
    }
}
