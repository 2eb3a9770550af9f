package zendelia;

/**
 * Request of the marketplace's CanWork operation, which this program does not call.
 */
public class CanWork {
}
