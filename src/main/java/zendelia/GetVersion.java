package zendelia;

/**
 * Request of the marketplace's GetVersion operation, which this program does not call.
 */
public class GetVersion {
}
