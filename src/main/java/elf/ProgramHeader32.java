/*
 * Reads one 32-bit ELF program header entry, keeping only its type, file offset, virtual address
 * and memory size.
 */
package elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import pl.droidsonroids.relinker.elf.Elf;

public class ProgramHeader32 extends Elf.ProgramHeader {
    public ProgramHeader32(ElfReader reader, Elf.Header elfHeader, long id) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(elfHeader.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // id is an entry index: with phoff 52, phentsize 32 and id 2, the entry starts at 52 + 64
        // = 116.
        long offset = elfHeader.phoff + (elfHeader.phentsize * id);


        this.type = reader.readInt(buffer, offset);
        this.offset = reader.readInt(buffer, offset + 4);
        this.vaddr = reader.readInt(buffer, offset + 8);

        this.memsz = reader.readInt(buffer, offset + 20);
    }
}
