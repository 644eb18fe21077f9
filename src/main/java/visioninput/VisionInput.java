package visioninput;

/** The input a vision detector runs on; b_2 only hands it on. */
public class VisionInput {
}
