/**
 * Stand-in for the Lib_sensor pointer library. M's pointer handlers hand the host's events in on
 * its thread; M.R() reads them on another, hence volatile.
 */
public class Lib_sensor {
    static volatile int state, pressed_x, pressed_y;
    
    public static void init() {
	state = 0;
    }
    
    public static void pointer_down(int x, int y) {
	pressed_x = x; pressed_y = y; state = 1;
    }
    
    public static void pointer_up() {
	state = 0;
    }
    
    // 1 while the pointer is down, 0 once released.
    public static int pointer_state() {
	return state;
    }
    
    // Where the pointer last went down.
    public static int pointer_pressed_x() {
	return pressed_x;
    }
    
    public static int pointer_pressed_y() {
	return pressed_y;
    }
}
