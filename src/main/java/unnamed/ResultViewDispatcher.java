package unnamed;

/**
 * The ResultView view state that ResultObjectFactory makes: ProfileFieldEditViewDispatcher already
 * dispatches every ResultView call.
 */
public class ResultViewDispatcher extends ProfileFieldEditViewDispatcher {
}
