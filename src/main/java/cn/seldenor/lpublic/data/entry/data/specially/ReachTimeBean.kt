package cn.seldenor.lpublic.data.entry.data.specially

/** Answer of special/reach (the driver reached the destination); the app reads no field. */
class ReachTimeBean
