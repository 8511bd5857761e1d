package com.lanvedor.voipcalling.camera;

/**
 * Used by SwitchingProvider.
 */
public class VoipCameraManager {
}
