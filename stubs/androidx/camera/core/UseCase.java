// Stand-in for CameraX, which no registry here serves (a device, plain):
// what can be bound to the camera.
package androidx.camera.core;

public abstract class UseCase {}
