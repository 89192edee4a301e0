/*
 * Empty settings type taken by the CalligraphyTrainer constructor.
 */
package app.network;

public class TrainerSettings {
}
