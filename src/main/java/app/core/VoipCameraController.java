/*
 * Holds the seven collaborators for call camera handling (user, camera permission, call screen
 * state, camera preferences, registration, call settings and camera manager) as final fields set
 * once; it adds no logic.
 */
package app.core;

import com.lanvedor.voipcalling.camera.VoipCameraManager;

/**
 * Used by SwitchingProvider.
 */
public class VoipCameraController {
    public final MeProvider meProvider;
    public final CameraPermissionChecker cameraPermissionChecker;
    public final CallUiState callUiState;
    public final CameraPreferences cameraPreferences;
    public final RegistrationStateStore registrationStateStore;
    public final CallSettings callSettings;
    /**
     * The only dependency taken from the voip calling camera package rather than this one.
     */
    public final VoipCameraManager voipCameraManager;

    public VoipCameraController(MeProvider meProvider, CameraPermissionChecker cameraPermissionChecker, CallUiState callUiState, CameraPreferences cameraPreferences, RegistrationStateStore registrationStateStore, CallSettings callSettings, VoipCameraManager voipCameraManager) {
        this.meProvider = meProvider;
        this.cameraPermissionChecker = cameraPermissionChecker;
        this.callUiState = callUiState;
        this.cameraPreferences = cameraPreferences;
        this.registrationStateStore = registrationStateStore;
        this.callSettings = callSettings;
        this.voipCameraManager = voipCameraManager;
    }
}
