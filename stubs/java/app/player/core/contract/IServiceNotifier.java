// Stands in for the audio-player library behind PlayerManager (a KunMinX-style player, obfuscated d.n.a, not served):
// told when playback starts or stops, so that the app can start or stop its player service.
package app.player.core.contract;

public interface IServiceNotifier {

    void notifyService(boolean startOrStop);
}
