package zendelia;

/**
 * Request of the marketplace's IsAbilitato operation, which this program does not call.
 */
public class IsAbilitato {
}
