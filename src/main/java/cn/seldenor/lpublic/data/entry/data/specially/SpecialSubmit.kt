package cn.seldenor.lpublic.data.entry.data.specially

/** Answer of special/submit (an order taken); the app reads no field. */
class SpecialSubmit
