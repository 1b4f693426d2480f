package app.wiring;

// Stand-ins for the ad SDK's signal service parts (not served): the service SignalServiceImpl
// implements, its result and marker, and the factories of its graph (each builds from its inputs).
interface SignalService {
    SignalServiceResult getSignalServiceResult();
}

final class SignalServiceMarker {}

final class SignalServiceResult extends GraphNode { SignalServiceResult(Object[] in) { super(in); } }

final class ConfigHolderFactory extends GraphFactory { ConfigHolderFactory(Object... in) { super(GraphNode::new, in); } }
final class AdSourceHolderFactory extends GraphFactory { AdSourceHolderFactory(Object... in) { super(GraphNode::new, in); } }
final class RequestHolderFactory extends GraphFactory { RequestHolderFactory(Object... in) { super(GraphNode::new, in); } }
final class SignalServiceResultFactory extends GraphFactory { SignalServiceResultFactory(Object... in) { super(SignalServiceResult::new, in); } }
final class RequestDefaultsFactory extends GraphFactory { RequestDefaultsFactory() { super(GraphNode::new); } static RequestDefaultsFactory create() { return new RequestDefaultsFactory(); } }
